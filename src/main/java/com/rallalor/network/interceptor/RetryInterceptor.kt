package com.rallalor.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends the request again when it fails with an IOException (no connection, reset, timeout), at
 * most retryCount more times, so a request is tried retryCount + 1 times in all. A response of any
 * HTTP status is returned as it is, and a cancelled call is not retried. The last failure is
 * thrown when every try fails.
 */
class RetryInterceptor(private val retryCount: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var tries = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (tries >= retryCount || chain.call().isCanceled()) {
                    throw e
                }
                tries++
            }
        }
    }
}
