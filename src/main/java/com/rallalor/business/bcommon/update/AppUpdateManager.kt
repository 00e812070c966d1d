/*
 * Both public entry points share checkUpdate, which runs in the activity's lifecycleScope, fetches
 * on the IO dispatcher and then decides on the main thread. Failures and a closed activity end the
 * flow there. Otherwise getUpdateStrategy picks one of four outcomes, and only PROMPT and FORCE
 * reach handleUpdateInfo. That path either offers an already-downloaded matching APK for install
 * or shows the update dialog, whose download button runs downloadApk. The download listener hops
 * back to the UI thread to install or toast. One updateDialog instance is shared by every call.
 */
package com.rallalor.business.bcommon.update

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.update.api.AppUpdateApiService
import com.rallalor.business.bcommon.update.config.IAppUpdateConfig
import com.rallalor.business.bcommon.update.dialog.AppUpdateDialog
import com.rallalor.business.bcommon.update.dialog.UpdateDialogCallbacks
import com.rallalor.business.bcommon.update.dialog.UpdateDialogType
import com.rallalor.business.bcommon.update.entity.AppUpdateInfo
import com.rallalor.business.bcommon.update.entity.AppUpdateRequest
import com.rallalor.business.bcommon.update.entity.UpdateStrategy
import com.rallalor.common.download.file.impl.DownloadListener
import com.rallalor.common.download.update.IAppUpdateCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 应用更新管理器
 *
 * 检查版本 -> 按更新策略弹窗 -> 下载安装包 -> 安装。
 * 自动检查只在 [IAppUpdateConfig.shouldShowPrompt] 允许时提示；手动检查总是提示，无更新时给出提示文案。
 */
@Singleton
class AppUpdateManager @Inject constructor(
    private val config: IAppUpdateConfig,
    private val core: IAppUpdateCore,
    private val apiService: AppUpdateApiService
) {

    /**
     * One dialog object for the singleton, reused for both update and install prompts.
     */
    private val updateDialog = AppUpdateDialog()

    /**
     * 自动检查更新（启动后调用）
     */
    fun checkForUpdate(activity: Activity) {
        checkUpdate(activity, UpdateCheckType.AUTO)
    }

    /**
     * 手动检查更新（设置页"版本"入口）
     */
    fun checkForUpdateManually(activity: Activity) {
        checkUpdate(activity, UpdateCheckType.MANUAL)
    }

    private fun checkUpdate(activity: Activity, checkType: UpdateCheckType) {
        // An activity that is not a LifecycleOwner is skipped silently, even for a manual check.
        // The scope cancels the request when the activity is destroyed.
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: return
        scope.launch {
            val updateInfo = try {
                val request = AppUpdateRequest(
                    appId = config.getAppId(),
                    channel = config.getChannel(),
                    version = config.getVersion(),
                    versionCode = config.getVersionCode()
                )
                val response = withContext(Dispatchers.IO) { apiService.checkUpdate(request) }
                if (response.code != 0) throw IllegalStateException(response.message ?: "code ${response.code}")
                // A zero code with null data means no update.
                response.data as AppUpdateInfo?
            } catch (e: Exception) {
                LogUtil.e(TAG, "检查更新失败", e)
                if (checkType == UpdateCheckType.MANUAL) toast("检查更新失败，请稍后重试")
                return@launch
            }
            // The activity may have closed while the request was in flight.
            if (activity.isFinishing || activity.isDestroyed) return@launch
            when (getUpdateStrategy(updateInfo, checkType)) {
                UpdateStrategy.NO_UPDATE -> {
                    // 当前已是最新版本，本地残留的安装包都是旧版本
                    core.clearOldApk(activity, config.getApkFileName())
                    if (checkType == UpdateCheckType.MANUAL) toast("当前已是最新版本")
                }

                UpdateStrategy.NO_PROMPT -> LogUtil.i(TAG, "有新版本 ${updateInfo?.version}，本次不提示")
                // PROMPT and FORCE are returned only for non-null info, so the assertion holds
                // here.
                UpdateStrategy.PROMPT -> handleUpdateInfo(activity, updateInfo!!, UpdateDialogType.NORMAL, checkType)
                UpdateStrategy.FORCE -> handleUpdateInfo(activity, updateInfo!!, UpdateDialogType.FORCE, checkType)
            }
        }
    }

    /**
     * 更新策略：无更新信息或没有下载地址为 NO_UPDATE；updateMode 为 [UPDATE_MODE_FORCE] 时强制更新；
     * 其余为提示更新，自动检查时再按配置决定是否提示。
     */
    private fun getUpdateStrategy(updateInfo: AppUpdateInfo?, checkType: UpdateCheckType): UpdateStrategy {
        // Example: updateMode 2 with a URL gives FORCE on both check types without asking config.
        // Any other mode on an auto check where shouldShowPrompt returns false gives NO_PROMPT.
        if (updateInfo == null || updateInfo.androidUrl.isBlank()) return UpdateStrategy.NO_UPDATE
        if (updateInfo.updateMode == UPDATE_MODE_FORCE) return UpdateStrategy.FORCE
        if (checkType == UpdateCheckType.MANUAL || config.shouldShowPrompt(updateInfo)) return UpdateStrategy.PROMPT
        return UpdateStrategy.NO_PROMPT
    }

    /**
     * 已下载过安装包时直接提示安装，否则弹出更新弹窗
     */
    private fun handleUpdateInfo(
        activity: Activity,
        updateInfo: AppUpdateInfo,
        dialogType: UpdateDialogType,
        checkType: UpdateCheckType
    ) {
        // A stored APK counts only if its versionName equals updateInfo.version as a string, e.g.
        // both 2.4.0. An unreadable archive gives null and falls through to the dialog.
        val localApk = core.checkLocalApk(activity, config.getApkFileName())
            ?.takeIf { activity.packageManager.getPackageArchiveInfo(it.path, 0)?.versionName == updateInfo.version?.toString() }
        // The install prompt replaces the update dialog and carries no NORMAL or FORCE type.
        if (localApk != null) {
            handleDownloadedFile(activity, localApk)
            return
        }
        updateDialog.showUpdateDialog(
            activity = activity,
            dialogType = dialogType,
            updateInfo = updateInfo,
            callbacks = UpdateDialogCallbacks(
                onDownloadClick = { info -> downloadApk(activity, info) }
            ),
            isManualCheck = checkType == UpdateCheckType.MANUAL
        )
    }

    private fun handleDownloadedFile(activity: Activity, apkFile: File) {
        updateDialog.showUpdateDialog(
            activity = activity,
            dialogType = UpdateDialogType.INSTALL,
            apkFile = apkFile,
            callbacks = UpdateDialogCallbacks(
                onInstallClick = { file -> core.installApk(activity, file) }
            )
        )
    }

    /**
     * 下载安装包，完成后在主线程拉起安装
     */
    private fun downloadApk(activity: Activity, updateInfo: AppUpdateInfo) {
        val fileName = config.getApkFileName()
        // Called before the download, with the same file name the download writes to.
        core.clearOldApk(activity, fileName)
        // The APK goes in the app-specific external files directory under the configured name.
        val apkFile = File(activity.getExternalFilesDir(null), fileName)
        toast("开始下载新版本")
        core.downloadApk(updateInfo.androidUrl, apkFile, object : DownloadListener {
            override fun onStart() {
                LogUtil.i(TAG, "开始下载 ${updateInfo.androidUrl}")
            }

            override fun onProgress(progress: Int) {
                LogUtil.d(TAG, "下载进度 $progress%")
            }

            override fun onSuccess(file: File) {
                // Listener callbacks may arrive off the main thread, so install and toast are
                // posted to the UI thread.
                activity.runOnUiThread { installApk(activity, file) }
            }

            override fun onError(e: Throwable) {
                LogUtil.e(TAG, "下载失败", e)
                activity.runOnUiThread { toast("下载异常：${e.message}") }
            }
        })
    }

    private fun installApk(activity: Activity, apkFile: File) {
        // The download can finish after the user has left the activity; then nothing is installed.
        if (activity.isFinishing || activity.isDestroyed) return
        core.installApk(activity, apkFile)
    }

    companion object {
        private const val TAG = "AppUpdateManager"

        /** updateMode：强制更新 */
        const val UPDATE_MODE_FORCE = 2
    }
}
