/*
 * Mutable holder for one request's details and its response's details; every field starts null or
 * 0 until assigned.
 */
package com.rallalor.network.model

import okhttp3.Headers

/** 网络请求详情信息 封装类 */
class NetworkInfoBean {
    // 请求详情参数
    var requestHeaders: Headers? = null
    var parameters: String? = null
    var startTime: Long = 0
    var requestUrl: String? = null
    var method: String? = null
    // 响应详情参数
    var responseHeaders: Headers? = null
    var responseCode: String? = null
    var responseBody: String? = null
    var endTime: Long = 0
    var desc: String? = null
}
