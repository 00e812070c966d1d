package com.rallalor.business.bcommon.update.dialog

import com.rallalor.business.bcommon.update.entity.AppUpdateInfo
import java.io.File

/**
 * 对话框事件回调
 */
data class UpdateDialogCallbacks(
    val onDownloadClick: ((updateInfo: AppUpdateInfo) -> Unit)? = null,
    val onInstallClick: ((apkFile: File) -> Unit)? = null,
    val onCancelClick: (() -> Unit)? = null,
    val onProgressUpdate: ((progress: Int) -> Unit)? = null,
    val onDownloadComplete: ((apkFile: File) -> Unit)? = null,
    val onDownloadError: ((error: Exception) -> Unit)? = null
)
