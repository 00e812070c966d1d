package com.rallalor.business.bcommon.scan.entity

/**
 * 扫一扫的结果类型
 */
enum class ScanResultType {
    /**
     * These constants carry no extra value, so their name is their only text form.
     */
    QR_CODE,  // 二维码
    BARCODE,  // 条形码
    UNKNOWN   // 未知类型（用户手动编辑或未知格式）
}
