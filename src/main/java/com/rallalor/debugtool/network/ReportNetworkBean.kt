/*
 * Holds one network call's report fields; code defaults to 200 and the timing fields default to
 * 0L.
 */
package com.rallalor.debugtool.network

class ReportNetworkBean {
    var desc: String? = null
    var traceId: String? = null
    var requestBody: String? = null
    var path: String? = null
    var method: String? = null
    var code: Int = 200

    var duration: Long? = 0L
    var startTime: Long? = 0L
    var endTime: Long? = 0L
}
