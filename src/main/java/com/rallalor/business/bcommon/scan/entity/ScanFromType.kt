/*
 * Lists where a scan result came from: scanner callback, input box, or unknown.
 */
package com.rallalor.business.bcommon.scan.entity

enum class ScanFromType(name: String) {
    QRCODE("QRCODE"),  // 来自扫一扫的回调
    INPUT("INPUT"),      // 来自输入框
    UNKNOWN("UNKNOWN"),    // 未知
}
