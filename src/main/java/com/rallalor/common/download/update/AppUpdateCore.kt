/*
 * Finds, deletes, downloads and installs an update APK kept in the app's external files directory.
 * checkLocalApk and clearOldApk build the path the same way, so the same fileName always points at
 * the same file. Downloading goes to FileDownloader with the caller's listener, and installApk
 * then opens the system installer on the downloaded file.
 */
package com.rallalor.common.download.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.rallalor.common.download.file.FileDownloader
import com.rallalor.common.download.file.impl.DownloadListener
import java.io.File
import javax.inject.Inject

class AppUpdateCore @Inject constructor() : IAppUpdateCore {

    override fun checkLocalApk(context: Context, fileName: String): File? {
        val file = File(context.getExternalFilesDir(null), fileName)
        return if (file.exists()) file else null
    }

    override fun clearOldApk(context: Context, fileName: String) {
        val file = File(context.getExternalFilesDir(null), fileName)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun downloadApk(url: String, file: File, listener: DownloadListener) {
        FileDownloader.download(url, file, listener)
    }

    override fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK is required because the context passed in may not be an Activity.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val uri = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // This authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            }
            else -> {
                Uri.fromFile(file)
            }
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
