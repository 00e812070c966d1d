/*
 * Supplies network settings to the Retrofit factories. It returns a NetworkConfig set through
 * init, or else builds one from the router-provided release host with default timeouts and retry
 * count. It also hands over an optional token interceptor and authenticator.
 */
package com.rallalor.network

import com.therouter.TheRouter
import com.rallalor.network.arouter.INetWorkService
import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * Each getter looks up INetWorkService again through TheRouter, so an unregistered service
 * gives null or an empty host.
 */
object NetworkConfigManager {
    /**
     * Null until init is called, and nothing resets it.
     */
    private var config: NetworkConfig? = null

    fun init(config: NetworkConfig) {
        this.config = config
    }

    /**
     * The fallback isn't cached, so each call before init builds a fresh config. The factories
     * read it only once, when they are built, so an init after that doesn't reach them.
     */
    fun getConfig(): NetworkConfig = config ?: NetworkConfig(
        baseUrl = getBaseApiHost()
    )

    fun getBaseApiHost(): String {
        return TheRouter.get(INetWorkService::class.java)?.releaseBaseUrl
            ?: ""
    }

    fun getAppConfigInfo(): Map<String, String>? {
        return TheRouter.get(INetWorkService::class.java)?.configInfo
    }
    fun getRefreshTokenInterceptor():Interceptor?{
        return TheRouter.get(INetWorkService::class.java)?.tokenRefreshInterceptor
    }
    fun getTokenAuthenticator():Authenticator?{
        return TheRouter.get(INetWorkService::class.java)?.tokenAuthenticator
    }
}
