/*
 * Downloads a URL into a file on an IO coroutine and returns the Job, so the caller can cancel it.
 * An optional listener hears about start, percent progress, success or error. download runs the
 * OkHttp call synchronously inside the coroutine, then saveToFile streams the body to disk in 32
 * KB chunks. All calls share one client, and listener callbacks run on an IO thread, not the main
 * thread.
 */
package com.rallalor.common.download.file

import com.rallalor.base.utils.log.LogUtil
import com.rallalor.common.download.file.impl.DownloadListener

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownloader {


    private val client = OkHttpClient()

    fun download(
        url: String,
        destFile: File,
        listener: DownloadListener? = null
    ): Job {

        LogUtil.d("------msg", " -----download: url:${url}")
        // Each call gets a new scope tied to no lifecycle; only the returned Job can cancel it.
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                listener?.onStart()

                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()

                // A non-2xx code closes the body and throws, which leads to onError.
                if (!response.isSuccessful) {
                    response.body?.close() // 释放资源
                    throw Exception("下载失败: ${response.code}")
                }

                // 使用 use 自动关闭
                response.body.use { body ->
                    val total = body?.contentLength() ?: 0L
                    // contentLength is -1 when the server sends no length, so total is not
                    // positive and no progress is reported.
                    body?.byteStream().use { input ->
                        if (input == null) throw Exception("无法获取响应流")
                        saveToFile(input, destFile, total, listener)
                    }
                }

                // onSuccess runs only after both the stream and the body are closed.
                listener?.onSuccess(destFile)
            } catch (e: Exception) {
                // Cancellation detected by ensureActive throws a CancellationException, which also
                // lands here and reaches onError, leaving any partial file in place.
                listener?.onError(e)
            }
        }
    }

    private suspend fun saveToFile(
        input: InputStream,
        file: File,
        total: Long,
        listener: DownloadListener?
    ) {
        file.parentFile?.mkdirs() // 确保目录存在
        // FileOutputStream truncates an existing file before writing.
        FileOutputStream(file).use { output ->
            val buffer = ByteArray(32768)
            var bytesRead: Int
            var bytesTotal = 0L
            var lastProgress = 0

            while (input.read(buffer).also { bytesRead = it } != -1) {
                // Checking for cancellation once per chunk stops the loop within one buffer's read
                // after cancel.
                currentCoroutineContext().ensureActive()
                output.write(buffer, 0, bytesRead)
                bytesTotal += bytesRead

                if (total > 0) {
                    // Multiplying before dividing keeps integer precision: 50,000 of 200,000 bytes
                    // gives 25.
                    val progress = (bytesTotal * 100 / total).toInt()
                    // Progress is reported only when the percent changes, at most about 100 calls.
                    // A value of 0 is never reported, because lastProgress starts at 0.
                    if (progress != lastProgress) {
                        lastProgress = progress
                        listener?.onProgress(progress)
                    }
                }
            }
        }
    }
}
