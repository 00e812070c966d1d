/*
 * Provides the main Retrofit instance as a singleton built on first access. Its OkHttp client adds
 * headers, retries, optional token refresh and authentication, and request logging. The config is
 * read once during construction, so a later NetworkConfigManager.init doesn't affect it.
 */
package com.rallalor.network

import com.rallalor.network.interceptor.HeaderInterceptor
import com.rallalor.network.interceptor.NetworkInfoInterceptor
import com.rallalor.network.interceptor.RetryInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit

class RetrofitFactory private constructor() {
    val retrofit: Retrofit

    // 懒加载单例
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still construct a
         * single instance.
         */
        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }

    init {
        val config = NetworkConfigManager.getConfig()
        Objects.toString(config)
        retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(initOkHttpClient(config))
            .build()
    }

    private fun initOkHttpClient(config: NetworkConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
    // Application interceptors run in the order they are added. HeaderInterceptor sees each
    // request before RetryInterceptor and the optional token interceptor, and
    // NetworkInfoInterceptor runs last, nearest the network.
    builder.addInterceptor(HeaderInterceptor())
            .addInterceptor(RetryInterceptor(config.retryCount))
        NetworkConfigManager.getRefreshTokenInterceptor()?.let {
            builder.addInterceptor(
                it
            )
        }
        // OkHttp calls the authenticator on 401 responses inside its own follow-up handling, apart
        // from the interceptors added here.
        NetworkConfigManager.getTokenAuthenticator()?.let { builder.authenticator(it) }
        builder.addInterceptor(NetworkInfoInterceptor())
        return builder
            .build()
    }

    fun <T> create(clazz: Class<T>): T = retrofit.create(clazz)
}
