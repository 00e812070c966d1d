/*
 * Contract for the update steps: look up or remove a named local APK, download one with progress
 * callbacks, then install it.
 */
package com.rallalor.common.download.update

import android.content.Context
import com.rallalor.common.download.file.impl.DownloadListener
import java.io.File

interface IAppUpdateCore {
    fun checkLocalApk(context: Context, fileName: String): File?
    fun clearOldApk(context: Context, fileName: String)
    fun downloadApk(url: String, file: File, listener: DownloadListener)
    fun installApk(context: Context, file: File)
}
