package com.rallalor.business.bcommon.scan.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * N码扫描结果。
 *
 * @param content 扫描结果内容
 * @param format  来自的“扫一扫”组件的类型，用于标识是"QRCode，Barcode” 或者其他
 * @param from    来自的类型，用于标识是“QRCODE”还是“INPUT” 或者其他
 * @param timestamp 扫描时的时间戳
 */
@Parcelize
data class ScanResult(
    val content: String,
    val format: String,
    val from: String,
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable
