/*
 * Builds one NetworkInfoBean for each request, holding its URL, method, headers, body text and
 * start time. It then completes the bean with either the failure message or the response's code,
 * headers and body, and adds it to NetworkInfoUtils in both cases.
 */
package com.rallalor.network.interceptor

import com.rallalor.network.NetworkInfoUtils
import com.rallalor.network.model.NetworkInfoBean
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Records each request and its response in NetworkInfoUtils, for the debug tool's network log.
 */
class NetworkInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val info = NetworkInfoBean().apply {
            requestUrl = request.url.toString()
            method = request.method
            requestHeaders = request.headers
            parameters = NetworkInfoUtils.getRequestBodyStr(request.body)
            startTime = System.currentTimeMillis()
        }
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            info.desc = e.localizedMessage
            info.endTime = System.currentTimeMillis()
            NetworkInfoUtils.add(info)
            // A failed call is still logged, with its end time and the exception message, before
            // the exception is rethrown unchanged.
            throw e
        }
        info.endTime = System.currentTimeMillis()
        info.responseCode = response.code.toString()
        info.responseHeaders = response.headers
        info.responseBody = NetworkInfoUtils.getResponseBodyStr(response)
        NetworkInfoUtils.add(info)
        return response
    }
}
