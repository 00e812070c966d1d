package com.rallalor.common.download.file.impl

import java.io.File

/**
 * Passed to FileDownloader.download to report one download's start, progress and result.
 */
interface DownloadListener {
    fun onStart() // 下载开始回调
    fun onProgress(progress: Int) // 下载进度回调
    fun onSuccess(file: File) // 下载成功回调[file: 下载成功的文件]
    fun onError(e: Throwable) // 下载过程中发生异常的回调[e: 异常信息]
}
