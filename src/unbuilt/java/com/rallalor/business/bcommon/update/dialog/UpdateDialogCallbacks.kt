package com.rallalor.business.bcommon.update.dialog

/**
 * 对话框事件回调
 */
data class UpdateDialogCallbacks(
    val onDownloadClick: ((url: String) -> Unit)? = null,
    val onInstallClick: ((filePath: String) -> Unit)? = null,
    val onCancelClick: (() -> Unit)? = null,
    val onProgressUpdate: ((progress: Int) -> Unit)? = null,
    val onDownloadComplete: ((filePath: String) -> Unit)? = null,
    val onDownloadError: ((error: String) -> Unit)? = null
)
