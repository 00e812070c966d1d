package app.auth

import com.rallalor.business.bcommon.api.impl.CommonServiceImpl
import com.rallalor.network.arouter.INetWorkService
import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * The network layer's settings, registered with TheRouter for NetworkConfigManager: the base URL
 * in effect (a saved debug_base_url wins), the headers of CommonServiceImpl (read again on every
 * request, so a new token is sent at once), and the token refresh interceptor and authenticator.
 */
class CommonNetWorkService : INetWorkService {

    override val releaseBaseUrl: String
        get() = CommonServiceImpl.getDebugReleaseBaseUrl()

    override val configInfo: Map<String, String>
        get() = CommonServiceImpl.getConfigInfo()

    override val tokenRefreshInterceptor: Interceptor = TokenInterceptor()

    override val tokenAuthenticator: Authenticator = TokenAuthenticator()
}
