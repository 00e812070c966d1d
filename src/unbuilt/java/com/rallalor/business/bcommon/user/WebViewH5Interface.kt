/*
 * Bridges a WebView page to native code: the methods marked as JavaScript interfaces let page
 * script save images to the photo album (from Base64 or a URL), read the token, user info and
 * device info, show toasts, close the current page, toggle a WebActivity's title bar and open the
 * note publish route with a shop id. Each image save first stores itself in pendingAction and then
 * calls checkAndRequestPermissions. If that starts a permission request, the call returns, and the
 * grant callback later replays the stored action. Save results come back through BitmapUtils
 * callbacks into the post*Result methods, which move to the UI thread and show a toast. All UI
 * work goes through runOnUiThread because JavaScript interface calls arrive on a WebView
 * background thread.
 */
package com.rallalor.business.bcommon.user

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.common.web.WebActivity
import java.io.File

class WebViewH5Interface {
    /**
     * A single slot shared by the three save methods and both permission callbacks, holding the
     * most recent save request so it can run again after a grant. A second request made before the
     * grant replaces the first one.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * 下载图片（Base64格式）
     */
    @JavascriptInterface
    fun downloadImageWithBase64(base64Code: String) {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用downloadImageWithBase64，开始保存图片")
                // Set before the permission check so the grant callback replays this same call
                // with the same Base64 string.
                pendingAction = { downloadImageWithBase64(base64Code) }
                // A false result means a permission request was launched, so the method stops here
                // and runs again from pendingAction once access is granted.
                if (!checkAndRequestPermissions(currentActivity)) return
                BitmapUtils.saveBase64ToAlbum(currentActivity, base64Code) { success, message ->
                    postBase64SaveResult(currentActivity, success, message)
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithBase64失败：当前Activity为空")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithBase64异常: ${e.message}")
            // 显示错误
            ActivityStackManager.getCurrentActivity()?.runOnUiThread { showBase64DownloadError(e) }
        }
    }

    /**
     * 下载图片（Base64格式）以文件存储方式
     */
    @JavascriptInterface
    fun downloadImageWithBase64AsFile(base64Code: String) {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity == null) {
                LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithBase64AsFile失败：当前Activity为空")
                return
            }
            pendingAction = { downloadImageWithBase64AsFile(base64Code) }
            if (!checkAndRequestPermissions(currentActivity)) {
                return
            }
            // 创建临时文件并在cacheDir保存
            val tempFile = File(currentActivity.cacheDir, "h5_base64_${System.currentTimeMillis()}.jpg")
            // 解码Base64并保存到文件
            val bitmap = BitmapUtils.base64ToBitmap(base64Code)
            // A null bitmap means the Base64 could not be decoded. Nothing has been written to
            // tempFile yet, so returning here leaves no file behind.
            if (bitmap == null) {
                currentActivity.runOnUiThread { showBase64ParseError() }
                return
            }
            // Writes the bitmap as JPEG at quality 95. The use block closes the stream even if
            // compress throws.
            tempFile.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
            }
            // The temp file is deleted inside the callback, after the album save finishes, whether
            // it succeeded or failed.
            BitmapUtils.saveFileToAlbum(currentActivity, tempFile) { success, message ->
                tempFile.delete()
                postBase64FileSaveResult(currentActivity, success, message)
            }
            // saveFileToAlbum reads from tempFile, so the decoded bitmap is no longer needed once
            // it has been compressed to disk.
            BitmapUtils.recycleBitmap(bitmap) // 清理位图资源
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithBase64AsFile异常: ${e.message}")
            ActivityStackManager.getCurrentActivity()?.runOnUiThread { showBase64FileError(e) }
        }
    }

    /**
     * 下载图片（文件格式）
     */
    fun downloadImageWithFile(file: File) {
        // This method is not exposed to JavaScript and is called only from native code, though it
        // uses the same pendingAction and permission flow as the bridge methods.
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity == null) {
                // Unlike the bridge methods, this returns without logging when no activity is
                // current.
                return
            }
            LogUtil.i("-------msg_ut", " ------ 原生调用downloadImageWithFile，开始保存图片：${file.absolutePath}")
            pendingAction = { downloadImageWithFile(file) }
            if (!checkAndRequestPermissions(currentActivity)) return
            BitmapUtils.saveFileToAlbum(currentActivity, file) { success, message ->
                postFileSaveResult(currentActivity, success, message)
            }
        } catch (e: Exception) {
            // Failures here are only logged; no toast is shown.
            LogUtil.e("-------msg_ut", " ------ 原生调用downloadImageWithFile异常: ${e.message}")
        }
    }

    /**
     * 下载图片（URL格式）
     */
    @JavascriptInterface
    fun downloadImageWithUrl(imageUrl: String) {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用downloadImageWithUrl，开始下载图片: $imageUrl")
                pendingAction = { downloadImageWithUrl(imageUrl) }
                if (!checkAndRequestPermissions(currentActivity)) return
                BitmapUtils.downloadImageToAlbum(currentActivity, imageUrl) { success, message ->
                    postUrlDownloadResult(currentActivity, success, message)
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithUrl失败：当前Activity为空")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithUrl异常: ${e.message}")
            ActivityStackManager.getCurrentActivity()?.runOnUiThread { showUrlDownloadError(e) }
        }
    }

    /**
     * 获取token异步
     */
    @JavascriptInterface
    fun getValidTokenAsync(): String? {
        // Delegates to getToken, so the result, logging and exception handling are the same.
        return getToken()
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        return try {
            // Serialized as a flat JSON object with four string keys, for example
            // {"platform":"Android","version":"14","model":"…","brand":"…"}. If anything throws,
            // the method returns the empty object "{}".
            val deviceInfo = mapOf(
                "platform" to "Android",
                "version" to Build.VERSION.RELEASE,
                "model" to Build.MODEL,
                "brand" to Build.BRAND
            )
            Gson().toJson(deviceInfo)
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5获取设备信息异常: ${e.message}")
            "{}"
        }
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    fun getToken(): String? {
        return try {
            val token = UserInfoManager.getValidAccessToken()
            // Logs only whether a token was returned, never the token itself. A null from
            // UserInfoManager is passed through to the page.
            LogUtil.i("-------msg_ut", " ------ H5获取token: ${if (token != null) "成功" else "失败"}")
            token
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5获取token异常: ${e.message}")
            null
        }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo(): String? {
        return try {
            // Returns null when no base info exists, and Gson JSON otherwise.
            UserInfoManager.getUserBaseInfo()?.let {
                Gson().toJson(it)
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5获取用户信息异常: ${e.message}")
            null
        }
    }

    /**
     * 调用返回到上一页
     */
    @JavascriptInterface
    fun goBack(): Boolean {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用goBack，关闭WebView页面")
                // Finishes whichever activity is on top of the stack, which is not always a
                // WebActivity. True is returned as soon as finish is posted, before it actually
                // runs.
                currentActivity.runOnUiThread { finishActivity(currentActivity) }
                return true
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用goBack失败：当前Activity为空")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用goBack异常: ${e.message}")
        }
        return false
    }

    /**
     * 显示toast
     */
    @JavascriptInterface
    fun showToast(message: String) {
        try {
            toast(message)
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用showToast异常: ${e.message}")
        }
    }

    /**
     * 检查登录状态
     */
    @JavascriptInterface
    fun isLogin(): Boolean {
        return UserInfoManager.isLogin()
    }

    /**
     * 带商家ID跳转到笔记发布页
     */
    @JavascriptInterface
    fun getNoteShopId(shopId: String?) {
        // Null or blank ids are rejected before any activity lookup. After this check, shopId is
        // smart-cast to non-null String for navigateToNotePublish.
        if (shopId.isNullOrBlank()) {
            LogUtil.w("-------msg_ut", " ------ H5调用getNoteShopId失败：shopId为空")
            return
        }
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity == null) {
                LogUtil.w("-------msg_ut", " ------ H5调用getNoteShopId失败：当前Activity为空")
                return
            }
            LogUtil.i("-------msg_ut", " ------ H5调用getNoteShopId，shopId: $shopId")
            currentActivity.runOnUiThread {
                navigateToNotePublish(shopId)
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用getNoteShopId异常: ${e.message}")
            ActivityStackManager.getCurrentActivity()?.runOnUiThread { showNoteShopError(e) }
        }
    }

    /**
     * 显示标题栏
     */
    @JavascriptInterface
    fun showTitle(titleText: String?) {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            // The type check both guards the call and smart-casts to WebActivity, which the title
            // helpers require. Other activities only get a warning log.
            if (currentActivity is WebActivity) {
                LogUtil.i("-------msg_ut", " ------ H5调用showTitle，显示标题栏: $titleText")
                currentActivity.runOnUiThread { showTitleText(currentActivity, titleText) }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用showTitle失败：当前Activity不是WebActivity")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用showTitle异常: ${e.message}")
        }
    }

    /**
     * 显示标题栏
     */
    @JavascriptInterface
    fun showTitle() {
        // This overload takes no argument and shows the title bar with the fixed default text set
        // in showDefaultTitle.
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity is WebActivity) {
                LogUtil.i("-------msg_ut", " ------ H5调用showTitle，显示标题栏: ")
                currentActivity.runOnUiThread { showDefaultTitle(currentActivity) }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用showTitle失败：当前Activity不是WebActivity")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用showTitle异常: ${e.message}")
        }
    }

    /**
     * 隐藏标题栏
     */
    @JavascriptInterface
    fun hideTitle() {
        // Hiding follows the same WebActivity check and UI-thread hop as showTitle.
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity is WebActivity) {
                LogUtil.i("-------msg_ut", " ------ H5调用hideTitle，隐藏标题栏")
                currentActivity.runOnUiThread { hideTitleInUi(currentActivity) }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用hideTitle失败：当前Activity不是WebActivity")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用hideTitle异常: ${e.message}")
        }
    }

    // ---------------- 内部工具方法 ----------------
    private companion object {
        /**
         * 显示指定文字的标题栏
         */
        fun showTitleText(activity: WebActivity, titleText: String?) {
            activity.showTitleView(titleText)
        }

        /**
         * 显示默认标题的标题栏
         */
        fun showDefaultTitle(activity: WebActivity) {
            // The default title text passed when page script supplies no title.
            activity.showTitleView("标题")
        }

        /**
         * 隐藏标题栏
         */
        fun hideTitleInUi(activity: WebActivity) {
            activity.hideTitleView()
        }

        /**
         * 关闭当前页面
         */
        fun finishActivity(activity: Activity) {
            activity.finish()
        }
    }

    /**
     * Returns true when the save can proceed now. Returns false after launching a permission
     * request, and the caller must then stop. From API 33 it needs READ_MEDIA_IMAGES. From API 29
     * through 32 no permission is checked at all, so on API 31, for example, it returns true
     * straight away. Below 29 it needs both the read and write external storage permissions.
     */
    private fun checkAndRequestPermissions(activity: Activity): Boolean {
        // 检查Android版本，不同版本权限要求不同
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 需要细粒度媒体权限
            val mediaPermissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
            if (PermissionUtils.isGranted(activity, *mediaPermissions)) {
                return true
            }
            // 权限未授予，请求权限
            PermissionUtils.requestPermissions(activity, *mediaPermissions, callback = object : PermissionUtils.PermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        LogUtil.i("-------msg_ut", " ------ 媒体权限已授予，可以下载图片")
                        // also clears the slot before invoke runs the captured action. The
                        // replayed save method sets pendingAction again and now passes the
                        // permission check. A partial grant (allGranted false) replays nothing.
                        pendingAction?.also { pendingAction = null }?.invoke()
                    }
                }

                // A denial leaves pendingAction set. The toasts are posted to the UI thread
                // because the callback thread is not fixed here.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    LogUtil.w("-------msg_ut", " ------ 媒体权限被拒绝")
                    activity.runOnUiThread {
                        // When the user has chosen not to be asked again, the system dialog can no
                        // longer appear, so the user is sent to the app's permission settings
                        // instead.
                        if (doNotAskAgain) {
                            toast("需要访问存储媒体权限才能下载图片，请在设置中开启")
                            // 引导用户到设置页面
                            PermissionUtils.startPermissionActivity(activity)
                        } else {
                            toast("需要访问存储媒体权限才能下载图片")
                        }
                    }
                }
            })
            return false
        }
        // Q is API 29, so this branch covers API 29 to 32 after the API 33+ branch has returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12 使用Scoped Storage，不需要存储权限
            return true
        }
        // Android 9及以下需要传统存储权限
        val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Both legacy permissions must be granted; if either one is missing, both are requested.
        if (PermissionUtils.isGranted(activity, *storagePermissions)) {
            return true
        }
        // 权限未授予，请求权限
        PermissionUtils.requestPermissions(activity, *storagePermissions, callback = object : PermissionUtils.PermissionCallback {
            // Same replay logic as the media branch: only a full grant runs and clears the stored
            // action.
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) {
                    LogUtil.i("-------msg_ut", " ------ 存储权限已授予，可以下载图片")
                    pendingAction?.also { pendingAction = null }?.invoke()
                }
            }

            // Mirrors the media denial handling, with wording about storage permission.
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                LogUtil.w("-------msg_ut", " ------ 存储权限被拒绝")
                activity.runOnUiThread {
                    if (doNotAskAgain) {
                        toast("需要存储权限才能下载图片，请在设置中开启")
                        // 引导用户到设置页面
                        PermissionUtils.startPermissionActivity(activity)
                    } else {
                        toast("需要存储权限才能下载图片")
                    }
                }
            }
        })
        return false
    }

    // ---------------- UI更新、结果反馈相关方法 ----------------
    private fun postBase64SaveResult(activity: Activity, success: Boolean, message: String?) {
        // Each post* method moves a BitmapUtils callback result onto the UI thread before
        // toasting, whatever thread the callback ran on.
        activity.runOnUiThread { showBase64SaveResult(message, success) }
    }

    private fun postUrlDownloadResult(activity: Activity, success: Boolean, message: String?) {
        activity.runOnUiThread { showUrlDownloadResult(message, success) }
    }

    private fun postFileSaveResult(activity: Activity, success: Boolean, errorMsg: String?) {
        activity.runOnUiThread { showFileSaveResult(errorMsg, success) }
    }

    private fun postBase64FileSaveResult(activity: Activity, success: Boolean, errorMsg: String?) {
        activity.runOnUiThread { showBase64FileSaveResult(errorMsg, success) }
    }

    private fun showBase64FileSaveResult(errorMsg: String?, success: Boolean) {
        if (success) {
            toast("图片已保存到相册")
        } else {
            // A null error message falls back to "未知错误" in the toast.
            toast("图片保存失败：${errorMsg ?: "未知错误"}")
        }
    }

    private fun showUrlDownloadResult(errorMsg: String?, success: Boolean) {
        if (success) {
            toast("图片已保存到相册")
        } else {
            // Same success toast as the other savers, but failures are worded as a download
            // failure rather than a save failure.
            toast("图片下载失败：${errorMsg ?: "未知错误"}")
        }
    }

    private fun showFileSaveResult(errorMsg: String?, success: Boolean) {
        if (success) {
            toast("图片已保存到相册")
        } else {
            toast("图片保存失败：${errorMsg ?: "未知错误"}")
        }
    }

    private fun showBase64SaveResult(errorMsg: String?, success: Boolean) {
        // Logs the message at error level before the toast, on success and on failure alike.
        LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithBase64， 图片保存失败: $errorMsg")
        if (success) {
            toast("图片已保存到相册")
        } else {
            toast("图片保存失败：${errorMsg ?: "未知错误"}")
        }
    }

    /**
     * The exception message is placed directly in the toast; a null message appears as the text
     * "null" through the string template.
     */
    private fun showBase64FileError(e: Exception) {
        toast("下载异常：${e.message}")
    }

    private fun showBase64DownloadError(e: Exception) {
        toast("下载异常：${e.message}")
    }

    private fun showUrlDownloadError(e: Exception) {
        toast("下载异常：${e.message}")
    }

    /**
     * Used only when base64ToBitmap returns null, not when an exception is thrown.
     */
    private fun showBase64ParseError() {
        toast("Base64解析失败")
    }

    private fun showNoteShopError(e: Exception) {
        toast("操作失败：${e.message}")
    }

    private fun navigateToNotePublish(shopId: String) {
        // Opens the route with shopId under the key "shopId". It runs on the UI thread because
        // getNoteShopId posts it through runOnUiThread.
        BRouterManager.navigate(
            "rallalor://business/note/publish",
            Bundle().apply {
                putString("shopId", shopId)
            }
        )
    }
}
