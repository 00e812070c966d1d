package com.rallalor.network.interceptor

import com.rallalor.network.NetworkConfigManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's common headers (NetworkConfigManager.getAppConfigInfo) to every request. The map
 * is read again for each request, so a token or version saved meanwhile is sent at once. A header
 * the request already carries is replaced; entries with a blank name or value are skipped.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = NetworkConfigManager.getAppConfigInfo()
        if (headers.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        val builder = chain.request().newBuilder()
        for ((name, value) in headers) {
            if (name.isNotBlank() && value.isNotBlank()) {
                builder.header(name, value)
            }
        }
        return chain.proceed(builder.build())
    }
}
