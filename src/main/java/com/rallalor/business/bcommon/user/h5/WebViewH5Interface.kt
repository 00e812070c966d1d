/*
 * Gives page JavaScript a bridge to native screens. It can show or hide the title bar, save images
 * to the album, close the page, read login, token, user and device data, and open note publishing.
 * WebView calls @JavascriptInterface methods on a background thread, so each UI step is posted
 * with runOnUiThread on the activity returned by ActivityStackManager. The image-saving methods
 * share pendingAction. Each one stores a closure that re-invokes itself with the same argument
 * before calling checkAndRequestPermissions. If a permission request starts, the method returns
 * early, and the grant callback later runs that closure. Most bridge methods catch every exception
 * and log it, so the page never sees a Java throw.
 */
package com.rallalor.business.bcommon.user.h5

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.webkit.JavascriptInterface
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.common.web.WebActivity
import java.io.File
import java.io.FileOutputStream

/**
 * H5与原生通信接口
 */
class WebViewH5Interface {

    /**
     * Single retry slot shared by all four save methods. Only the latest request is kept, because
     * each save call overwrites it before the permission check.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * 检查并请求权限（适配Android 13+）
     */
    private fun checkAndRequestPermissions(activity: Activity): Boolean {
        // Returns true when the caller may save now. Returns false when a system request has been
        // started; the outcome then arrives only through the callbacks. API 33+ asks for
        // READ_MEDIA_IMAGES, API 29–32 asks for nothing, and API 28 and below needs both read and
        // write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ (API 33+) 使用细分的媒体权限
            val requiredPermissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )

            // 检查权限
            if (PermissionUtils.isGranted(activity, requiredPermissions)) {
                // Already granted, so no request is made and pendingAction is left for the caller
                // to run inline.
                return true
            }

            // 请求权限
            PermissionUtils.requestPermissions(activity, requiredPermissions, object : PermissionUtils.PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant does nothing. The saved action waits until every requested
                    // permission is granted.
                    if (all) {
                        LogUtil.i("-------msg_ut", " ------ 媒体权限已授予，可以下载图片")
                        // also clears the field before invoke, so the stored closure runs once per
                        // grant. The replayed call sets it again, now passes the check, and saves.
                        pendingAction?.also { pendingAction = null }?.invoke()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    LogUtil.w("-------msg_ut", " ------ 媒体权限被拒绝")
                    // Denial may be reported off the main thread, so the toast and navigation are
                    // posted to the UI thread.
                    activity.runOnUiThread {
                        // When never is true, the user is also sent to startPermissionActivity,
                        // since asking again from code would not show the dialog.
                        if (never) {
                            toast("需要访问存储媒体权限才能下载图片，请在设置中开启")
                            PermissionUtils.startPermissionActivity(activity)
                        } else {
                            toast("需要访问存储媒体权限才能下载图片")
                        }
                    }
                }
            })
            // The caller must stop here. The save is resumed, if at all, by onGranted through
            // pendingAction.
            return false
        }

        // API 29–32 needs no runtime permission for this save path and reports granted without
        // prompting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12 (API 29-32) 使用分区存储
            return true
        }

        // Android 9及以下 (API 28-) 需要完整的存储权限
        val requiredPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // 检查权限
        if (PermissionUtils.isGranted(activity, requiredPermissions)) {
            return true
        }

        // 请求权限
        PermissionUtils.requestPermissions(activity, requiredPermissions, object : PermissionUtils.PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) {
                    LogUtil.i("-------msg_ut", " ------ 存储权限已授予，可以下载图片")
                    // Same one-shot replay as the API 33+ branch.
                    pendingAction?.also { pendingAction = null }?.invoke()
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                LogUtil.w("-------msg_ut", " ------ 存储权限被拒绝")
                activity.runOnUiThread {
                    if (never) {
                        toast("需要存储权限才能下载图片，请在设置中开启")
                        // Permanent denial opens the permission screen in addition to the toast.
                        PermissionUtils.startPermissionActivity(activity)
                    } else {
                        toast("需要存储权限才能下载图片")
                    }
                }
            }
        })
        // Request in flight; the caller returns and waits for the callback.
        return false
    }
    
    /**
     * 显示自定义标题
     */
    @JavascriptInterface
    fun showTitle(titleText: String?) {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            // Only a WebActivity has a title view. Any other top activity just logs, and nothing
            // reaches the page.
            if (currentActivity is WebActivity) {
                LogUtil.i("-------msg_ut", " ------ H5调用showTitle，显示标题栏: $titleText")
                // showTitleView touches views, so it must run on the UI thread, not the bridge
                // thread.
                currentActivity.runOnUiThread {
                    currentActivity.showTitleView(titleText)
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用showTitle失败：当前Activity不是WebActivity")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用showTitle异常: ${e.message}")
        }
    }
    
    /**
     * 显示带默认标题的标题栏
     */
    @JavascriptInterface
    fun showTitle() {
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity is WebActivity) {
                LogUtil.i("-------msg_ut", " ------ H5调用showTitle，显示标题栏: ")
                currentActivity.runOnUiThread {
                    // The no-argument overload always shows the fixed default text.
                    currentActivity.showTitleView("标题")
                }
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
        try {
            val currentActivity = ActivityStackManager.getCurrentActivity()
            if (currentActivity is WebActivity) {
                LogUtil.i("-------msg_ut", " ------ H5调用hideTitle，隐藏标题栏")
                currentActivity.runOnUiThread {
                    // Posted to the UI thread for the same reason as showTitleView.
                    currentActivity.hideTitleView()
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用hideTitle失败：当前Activity不是WebActivity")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用hideTitle异常: ${e.message}")
        }
    }
    
    /**
     * 通过图片URL下载图片
     */
    @JavascriptInterface
    fun downloadImageWithUrl(imageUrl: String) {
        try {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用downloadImageWithUrl，开始下载图片: $imageUrl")
                // The closure captures imageUrl, so a later grant replays the download of this
                // exact URL.
                pendingAction = { downloadImageWithUrl(imageUrl) }
                
                // false means a permission request is pending; the download continues only through
                // pendingAction.
                if (!checkAndRequestPermissions(activity)) {
                    return
                }
                
                // The completion callback may come from a worker thread, so the toasts are posted
                // to the UI thread.
                BitmapUtils.downloadImageToAlbum(activity, imageUrl) { success, error ->
                    activity.runOnUiThread {
                        if (success) {
                            toast("图片已保存到相册")
                        } else {
                            // A null error falls back to the generic unknown-error text.
                            toast("图片下载失败：${error ?: "未知错误"}")
                        }
                    }
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithUrl失败：当前Activity为空")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithUrl异常: ${e.message}")
            // The error toast goes to whatever activity is current at catch time; when there is
            // none, only the log remains.
            ActivityStackManager.getCurrentActivity()?.runOnUiThread {
                toast("下载异常：${e.message}")
            }
        }
    }
    
    /**
     * 通过Base64编码下载并保存图片到相册
     */
    @JavascriptInterface
    fun downloadImageWithBase64(base64Code: String) {
        try {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用downloadImageWithBase64，开始保存图片")
                // Captures the whole Base64 string so the save can be replayed after a permission
                // grant.
                pendingAction = { downloadImageWithBase64(base64Code) }
                
                if (!checkAndRequestPermissions(activity)) {
                    return
                }
                
                BitmapUtils.saveBase64ToAlbum(activity, base64Code) { success, error ->
                    activity.runOnUiThread {
                        LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithBase64， 图片保存失败: $error")
                        // One toast covers both outcomes. A null error gets the unknown-error
                        // text.
                        toast(if (success) "图片已保存到相册" else "图片保存失败：${error ?: "未知错误"}")
                    }
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithBase64失败：当前Activity为空")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithBase64异常: ${e.message}")
            ActivityStackManager.getCurrentActivity()?.runOnUiThread {
                toast("下载异常：${e.message}")
            }
        }
    }
    
    /**
     * 保存Base64图片为文件并添加到相册
     */
    @JavascriptInterface
    fun downloadImageWithBase64AsFile(base64Code: String) {
        try {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity == null) {
                LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithBase64AsFile失败：当前Activity为空")
                return
            }
            // Stored only after the null-activity check, so a missing activity leaves the previous
            // pending action unchanged.
            pendingAction = { downloadImageWithBase64AsFile(base64Code) }
            
            // 检查权限
            if (!checkAndRequestPermissions(activity)) {
                return
            }
            
            // 创建临时文件
            val tempDir = activity.cacheDir
            // A millisecond timestamp gives each save its own cache file name.
            val fileName = "h5_base64_${System.currentTimeMillis()}.jpg"
            val tempFile = File(tempDir, fileName)
            
            // 将Base64转换为文件
            val bitmap = BitmapUtils.base64ToBitmap(base64Code)
            // A null bitmap means the Base64 could not be decoded; nothing is written and the user
            // is told.
            if (bitmap != null) {
                // 保存Bitmap到临时文件
                FileOutputStream(tempFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                }
                
                // 使用文件方式保存到相册
                BitmapUtils.saveFileToAlbum(activity, tempFile) { success, error ->
                    tempFile.delete()
                    activity.runOnUiThread {
                        toast(if (success) "图片已保存到相册" else "图片保存失败：${error ?: "未知错误"}")
                    }
                }
                
                // 清理Bitmap
                BitmapUtils.recycleBitmap(bitmap)
            } else {
                activity.runOnUiThread {
                    toast("Base64解析失败")
                }
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用downloadImageWithBase64AsFile异常: ${e.message}")
            ActivityStackManager.getCurrentActivity()?.runOnUiThread {
                toast("下载异常：${e.message}")
            }
        }
    }
    
    /**
     * 直接通过文件对象保存图片到相册
     */
    fun downloadImageWithFile(file: File) {
        // Has no @JavascriptInterface, so only native code can call it, on whatever thread that
        // code uses.
        try {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity == null) {
                // Without an activity, it returns silently: no log and no toast.
                return
            }
            
            LogUtil.i("-------msg_ut", " ------ 原生调用downloadImageWithFile，开始保存图片：${file.absolutePath}")
            // A permission grant replays the save of the same File object.
            pendingAction = { downloadImageWithFile(file) }
            
            // 检查权限
            if (!checkAndRequestPermissions(activity)) {
                return
            }
            
            // 使用文件方式保存到相册
            BitmapUtils.saveFileToAlbum(activity, file) { success, error ->
                activity.runOnUiThread {
                    toast(if (success) "图片已保存到相册" else "图片保存失败：${error ?: "未知错误"}")
                }
            }
        } catch (e: Exception) {
            // Unlike the bridge methods, failures here are only logged; no toast is shown.
            LogUtil.e("-------msg_ut", " ------ 原生调用downloadImageWithFile异常: ${e.message}")
        }
    }

    /**
     * 返回上一页
     * @return true: 已处理返回，false: 未处理
     */
    @JavascriptInterface
    fun goBack(): Boolean {
        // Returns true as soon as finish is posted, before the activity has actually finished.
        return try {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用goBack，关闭WebView页面")
                activity.runOnUiThread {
                    // Finishes whatever activity is on top, which need not be a WebActivity.
                    activity.finish()
                }
                true
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用goBack失败：当前Activity为空")
                false
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用goBack异常: ${e.message}")
            false
        }
    }

    /**
     * 检查用户是否已登录
     * @return true: 已登录，false: 未登录
     */
    @JavascriptInterface
    fun isLogin(): Boolean {
        // Read straight from UserInfoManager with no try/catch, so an exception there is not
        // caught here.
        return UserInfoManager.isLogin()
    }

    /**
     * 获取当前用户的 validAccessToken
     * @return validAccessToken 或 null（获取失败时）
     */
    @JavascriptInterface
    fun getToken(): String? {
        return try {
            val token = UserInfoManager.getValidAccessToken()
            // Logs only whether a token was obtained, never the token itself.
            LogUtil.i("-------msg_ut", " ------ H5获取token: ${if (token != null) "成功" else "失败"}")
            token
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5获取token异常: ${e.message}")
            // Any failure reaches the page as null, the same result as having no token.
            null
        }
    }

    /**
     * 获取当前用户基础信息
     * @return 用户信息的JSON字符串，无用户信息时返回null
     */
    @JavascriptInterface
    fun getUserInfo(): String? {
        return try {
            val userInfo = UserInfoManager.getUserBaseInfo()
            if (userInfo != null) {
                // A new Gson serializes the user info object. The page gets null both when there
                // is no user and when serialization throws.
                val gson = com.google.gson.Gson()
                gson.toJson(userInfo)
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5获取用户信息异常: ${e.message}")
            null
        }
    }
    
    /**
     * 获取当前用户的 validAccessToken
     * @return token 或 null
     */
    @JavascriptInterface
    fun getValidTokenAsync(): String? {
        // 返回同步结果
        return getToken()
    }
    
    /**
     * 获取设备信息
     * @return 设备信息的JSON字符串
     */
    @JavascriptInterface
    fun getDeviceInfo(): String? {
        return try {
            // The JSON always has these four keys, for example
            // {"platform":"Android","version":…,"model":…,"brand":…}.
            val deviceInfo = mapOf(
                "platform" to "Android",
                "version" to android.os.Build.VERSION.RELEASE,
                "model" to android.os.Build.MODEL,
                "brand" to android.os.Build.BRAND
            )
            val gson = com.google.gson.Gson()
            gson.toJson(deviceInfo)
        } catch (e: Exception) {
            // On failure the page gets the string {} rather than null.
            LogUtil.e("-------msg_ut", " ------ H5获取设备信息异常: ${e.message}")
            "{}"
        }
    }

    /**
     * 获取原生笔记的shopId并进入笔记发布页
     * @param shopId 店铺ID
     */
    @JavascriptInterface
    fun getNoteShopId(shopId: String?) {
        // Null or blank IDs are rejected before any lookup. After this check, shopId is smart-cast
        // to a non-null String for the route map.
        if (shopId.isNullOrBlank()) {
            LogUtil.w("-------msg_ut", " ------ H5调用getNoteShopId失败：shopId为空")
            return
        }
        
        try {
            val activity = ActivityStackManager.getCurrentActivity()
            if (activity != null) {
                LogUtil.i("-------msg_ut", " ------ H5调用getNoteShopId，shopId: $shopId")
                
                // The activity is used only to reach the UI thread. The navigation itself goes
                // through BRouterManager with shopId as its single parameter.
                activity.runOnUiThread {
                    // 进入笔记发布页
                    BRouterManager.navigate(
                        "rallalor://business/note/publish",
                        mapOf(
                            "shopId" to shopId
                        )
                    )
                }
            } else {
                LogUtil.w("-------msg_ut", " ------ H5调用getNoteShopId失败：当前Activity为空")
            }
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用getNoteShopId异常: ${e.message}")
            ActivityStackManager.getCurrentActivity()?.runOnUiThread {
                // The error toast is shown on the activity that is current when the exception is
                // caught.
                toast("操作失败：${e.message}")
            }
        }
    }

    /**
     * 显示Toast提示
     */
    @JavascriptInterface
    fun showToast(message: String) {
        try {
            // Calls toast directly without posting to the UI thread, unlike the other bridge
            // toasts; any exception thrown is logged.
            toast(message)
        } catch (e: Exception) {
            LogUtil.e("-------msg_ut", " ------ H5调用showToast异常: ${e.message}")
        }
    }
}
