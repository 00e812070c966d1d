package com.rallalor.network.arouter

import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * Router service through which the network layer gets the app's settings: the base URL, the
 * headers sent with every request, and the token refresh interceptor and authenticator.
 * NetworkConfigManager looks it up on every call; any member may answer null.
 */
interface INetWorkService {
    val releaseBaseUrl: String?

    /** Header name to value, added to every request by HeaderInterceptor. */
    val configInfo: Map<String, String>?

    val tokenRefreshInterceptor: Interceptor?

    val tokenAuthenticator: Authenticator?
}
