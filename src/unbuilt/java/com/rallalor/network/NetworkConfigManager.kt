package com.rallalor.network

import router.RouterRegistry
import com.rallalor.network.arouter.INetWorkService
import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * Each getter looks up INetWorkService again through RouterRegistry, so an unregistered service
 * gives null or an empty host.
 */
object NetworkConfigManager {
    private var config: NetworkConfig? = null

    fun init(config: NetworkConfig) {
        this.config = config
    }

    /**
     * Without init, every call builds a new config from the service's release URL, with default
     * timeouts and retries.
     */
    fun getConfig(): NetworkConfig = config ?: NetworkConfig(
        baseUrl = getBaseApiHost()
    )

    fun getBaseApiHost(): String {
        return (RouterRegistry.getService(INetWorkService::class.java) as? INetWorkService)?.releaseBaseUrl
            ?: ""
    }

    fun getAppConfigInfo(): Map<String, String>? {
        return (RouterRegistry.getService(INetWorkService::class.java) as? INetWorkService)?.configInfo
    }
    fun getRefreshTokenInterceptor():Interceptor?{
        return (RouterRegistry.getService(INetWorkService::class.java) as? INetWorkService)?.tokenRefreshInterceptor
    }
    fun getTokenAuthenticator():Authenticator?{
        return (RouterRegistry.getService(INetWorkService::class.java) as? INetWorkService)?.tokenAuthenticator
    }
}
