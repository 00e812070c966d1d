/*
 * Wraps one ML Kit barcode scanner client and reads every barcode in a bitmap, keeping only the
 * entries that have a raw value. The callback form reports a failure as an empty list. The
 * suspending form instead resumes with the task's exception, so its callers must catch it. The
 * client is created with the object and stays in use until release() closes it.
 */
package com.rallalor.business.bcommon.scan.scanner

import android.content.Context
import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 二维码扫描器工具类。
 * 用于从Bitmap图片中识别二维码/条形码。
 */
class QRCodeScanner(private val context: Context) {
    /**
     * Created without options, so it is not limited to particular barcode formats.
     */
    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    /**
     * 从Bitmap中扫描二维码/条形码
     *
     * @param bitmap 要扫描的图片
     * @param callback 扫描结果回调（成功时返回内容列表，失败时返回空列表）
     */
    fun scanFromBitmap(bitmap: Bitmap, callback: (List<String>) -> Unit) {
        // A rotation of 0 treats the bitmap as already upright.
        val metadata = InputImage.fromBitmap(bitmap, 0)

        // Task listeners run on the main thread by default, so the callback runs there too.
        scanner.process(metadata)
            .addOnSuccessListener { barcodes ->
                callback(barcodes.mapNotNull { it.rawValue })
            }
            .addOnFailureListener {
                callback(emptyList())
            }
    }

    /**
     * 从Bitmap中扫描二维码/条形码（协程版本）
     *
     * @param bitmap 要扫描的图片
     * @return 扫描结果内容列表
     */
    suspend fun scanFromBitmap(bitmap: Bitmap): List<String> = suspendCancellableCoroutine { continuation ->
        val metadata = InputImage.fromBitmap(bitmap, 0)

        scanner.process(metadata)
            .addOnSuccessListener { barcodes ->
                val results = barcodes.mapNotNull { it.rawValue }
                // The list is empty when none of the detected barcodes has a raw value.
                continuation.resume(results)
            }
            .addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }
            .addOnCompleteListener {
            }

        continuation.invokeOnCancellation {
        }
    }

    /**
     * 释放扫描器资源
     */
    fun release() {
        // Shared by both scan methods, so neither should be used after this call.
        scanner.close()
    }

}
