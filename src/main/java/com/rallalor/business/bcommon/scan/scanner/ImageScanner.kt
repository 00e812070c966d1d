/*
 * Reads an image from a content URI into a bitmap and passes it to its own QRCodeScanner, which
 * returns the raw text of each barcode found. There is a callback form and a suspending form, and
 * the suspending form does the decoding on the IO dispatcher. If the bitmap cannot be decoded or
 * anything throws, the result is an empty list instead of an error. release() closes the scanner
 * that both forms share.
 */
package com.rallalor.business.bcommon.scan.scanner

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片扫码器。
 * 用于扫描相册图片中的二维码/条形码。
 */
class ImageScanner(private val context: Context) {
    /**
     * Both scan methods use this scanner, and release() closes it.
     */
    private val qrCodeScanner: QRCodeScanner = QRCodeScanner(context)

    /**
     * 从图片URI扫描二维码/条形码
     *
     * @param uri 图片的URI（支持相册选择的图片）
     * @param callback 扫描结果回调（成功时返回内容列表，失败时返回空列表）
     */
    fun scanFromUri(uri: Uri, callback: (List<String>) -> Unit) {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // Returns null when the stream is null or its data is not a decodable image, and that
            // case ends in the empty-list branch.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            if (bitmap != null) {
                // ML Kit delivers the result later through the task listener, so the callback runs
                // after this call has returned.
                qrCodeScanner.scanFromBitmap(bitmap, callback)
            } else {
                callback(emptyList())
            }
        } catch (e: Exception) {
            callback(emptyList())
        }
    }

    /**
     * 从图片URI扫描二维码/条形码（协程版本）
     *
     * @param uri 图片的URI
     * @return 扫描结果内容列表
     */
    suspend fun scanFromUri(uri: Uri): List<String> = withContext(Dispatchers.IO) {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            if (bitmap != null) {
                // If recognition fails, the exception thrown here is caught below and turned into
                // an empty list.
                qrCodeScanner.scanFromBitmap(bitmap)
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        qrCodeScanner.release()
    }
}
