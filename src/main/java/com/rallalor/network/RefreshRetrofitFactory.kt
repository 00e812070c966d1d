/*
 * Lazily builds a second Retrofit client that has only timeouts set. Calls made through it pass
 * through none of the main client's header, retry, token or logging interceptors, and it has no
 * authenticator.
 */
package com.rallalor.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RefreshRetrofitFactory {
    /**
     * The config and base URL are captured on the first create call. Retrofit.Builder throws if
     * the base URL is empty, which it is when init wasn't called and no service is registered.
     */
    private val retrofit: Retrofit by lazy {
        val config = NetworkConfigManager.getConfig()
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(buildOkHttp(config))
            .build()
    }

    private fun buildOkHttp(config: NetworkConfig): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .build()
    }

    fun <T> create(clazz: Class<T>): T = retrofit.create(clazz)
}
