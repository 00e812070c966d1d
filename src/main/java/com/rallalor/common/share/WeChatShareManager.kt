/*
 * Sends shares to WeChat through the Open SDK, to a chat or to the timeline, as a webpage, an
 * image or a mini program card. `init` must run first to create and register `wxApi`. `share`
 * checks that setup and then stores the caller's callback. It picks a branch from the share type
 * and whether `imageUrl` is set. Image branches load a Bitmap on a coroutine, then build and send
 * the request on the main thread. `handleResponse` later reports WeChat's result to that stored
 * callback and clears it, so one share object is served at a time.
 */
package com.rallalor.common.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.common.share.model.MiniProgramParams
import com.rallalor.common.share.model.WeChatShareModel
import com.rallalor.common.share.model.WeChatShareType
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信分享管理器
 * 支持：分享给好友、分享到朋友圈、小程序分享、网页分享
 */
object WeChatShareManager {
    
    private const val TAG = "WeChatShareManager"
    
    // 微信开放平台的 AppID
    var appId: String? = null
        /**
         * Only `init` assigns this, and it does so even when registration then fails or throws.
         */
        private set
    
    /**
     * Stays null until `init` succeeds in creating it; `share` reports error -1 while it is null,
     * and every send uses a safe call.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Holds at most one pending callback: a second `share` before WeChat answers replaces the
     * first, and `handleResponse` sets it back to null after one delivery.
     */
    private var shareCallback: WeChatShareCallback? = null

    // 图片加载使用的协程作用域
    private val shareScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * 初始化微信 SDK
     * 
     * @param context 应用上下文
     * @param appId 微信开放平台的 AppID
     * @return 是否初始化成功
     */
    fun init(context: Context, appId: String): Boolean {
        // Any exception from creating or registering the API is logged and turned into false, so
        // callers only see a Boolean.
        return try {
            this.appId = appId
            wxApi = WXAPIFactory.createWXAPI(context, appId, true)
            // The result is registerApp's answer; if createWXAPI gave null, the elvis falls back
            // to false.
            val result = wxApi?.registerApp(appId) ?: false
            LogUtil.i(TAG, "微信 SDK 初始化: $result, appId: $appId")
            result
        } catch (e: Exception) {
            LogUtil.e(TAG, "微信 SDK 初始化失败", e)
            false
        }
    }

    /**
     * 获取 IWXAPI 实例
     */
    fun getWXAPI(): IWXAPI? = wxApi

    /**
     * 检查是否安装了微信
     */
    fun isWXAppInstalled(): Boolean {
        // Returns false rather than throwing when `init` has not run.
        return wxApi?.isWXAppInstalled ?: false
    }
    
    /**
     * 分享（统一入口）
     * 
     * @param context 应用上下文
     * @param shareModel 分享模型
     * @param callback 分享回调
     */
    fun share(
        context: Context,
        shareModel: WeChatShareModel,
        callback: WeChatShareCallback?
    ) {
        // Error codes used here and below: -1 SDK not set up, -2 WeChat not installed, -4 image
        // failed to load, -5 mini program parameters missing; WeChat's own codes arrive through
        // `handleResponse`.
        if (wxApi == null) {
            callback?.onError(-1, "微信 SDK 未初始化")
            return
        }
        
        if (!isWXAppInstalled()) {
            callback?.onError(-2, "未安装微信")
            return
        }
        
        // Stored before dispatch, because the image and mini program branches report -4 and -5
        // through this field rather than through the parameter.
        shareCallback = callback

        // The `when` has no else, so a new WeChatShareType value must be given a branch here.
        when (shareModel.shareType) {
            WeChatShareType.FRIEND -> shareToFriend(context, shareModel)
            WeChatShareType.TIMELINE -> shareToTimeline(context, shareModel)
            WeChatShareType.MINI_PROGRAM -> shareMiniProgram(context, shareModel)
        }
    }

    /**
     * 分享给好友
     */
    private fun shareToFriend(context: Context, shareModel: WeChatShareModel) {
        when {
            // A non-null `imageUrl` makes this a pure image share; the webpage branch is taken
            // only when it is null.
            shareModel.imageUrl != null -> {
                shareImageToFriend(context, shareModel)
            }
            else -> {
                shareWebPageToFriend(context, shareModel)
            }
        }
    }

    /**
     * 分享到朋友圈
     */
    private fun shareToTimeline(context: Context, shareModel: WeChatShareModel) {
        when {
            shareModel.imageUrl != null -> {
                shareImageToTimeline(context, shareModel)
            }
            else -> {
                shareWebPageToTimeline(context, shareModel)
            }
        }
    }
    
    /**
     * 分享网页给好友
     */
    private fun shareWebPageToFriend(context: Context, shareModel: WeChatShareModel) {
        val req = SendMessageToWX.Req()
        val webpage = WXWebpageObject().apply {
            // A null url becomes an empty string, which is still set on the webpage object.
            webpageUrl = shareModel.url ?: ""
        }
        
        val msg = WXMediaMessage(webpage).apply {
            title = shareModel.title
            description = shareModel.description
        }
        
        // 加载缩略图并发送请求
        if (shareModel.imageUrl != null) {
            loadBitmapAsync(context, shareModel.imageUrl) { bitmap ->
                shareWebPageToFriendCallback(msg, req, bitmap)
            }
        } else {
            // 没有图片，直接发送
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // Sends at once on the caller's thread; the result comes back later through
            // `handleResponse`, not from this call.
            wxApi?.sendReq(req)
        }
    }
    
    /**
     * 加载 Bitmap 完成后的回调（网页分享）
     */
    @JvmStatic
    fun shareWebPageToFriendCallback(msg: WXMediaMessage, req: SendMessageToWX.Req, bitmap: Bitmap?) {
        // A null bitmap (load failure) does not stop the share; the webpage is still sent without
        // thumbData.
        if (bitmap != null) {
            // Scales to a fixed 150x150 square whatever the aspect ratio, so a 300x150 image is
            // squeezed horizontally by half.
            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            msg.thumbData = bitmapToByteArray(thumbBitmap)
            // createScaledBitmap can return the source itself when it is already 150x150, so this
            // check keeps the caller's bitmap from being recycled.
            if (thumbBitmap != bitmap && !thumbBitmap.isRecycled) {
                thumbBitmap.recycle()
            }
        }
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
    }
    
    /**
     * 分享网页到朋友圈
     */
    private fun shareWebPageToTimeline(context: Context, shareModel: WeChatShareModel) {
        val req = SendMessageToWX.Req()
        val webpage = WXWebpageObject().apply {
            webpageUrl = shareModel.url ?: ""
        }
        
        val msg = WXMediaMessage(webpage).apply {
            title = shareModel.title
            description = shareModel.description
        }
        
        // 加载缩略图并发送请求
        if (shareModel.imageUrl != null) {
            loadBitmapAsync(context, shareModel.imageUrl) { bitmap ->
                shareWebPageToTimelineCallback(msg, req, bitmap)
            }
        } else {
            // 没有图片，直接发送
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            wxApi?.sendReq(req)
        }
    }
    
    /**
     * 加载 Bitmap 完成后的回调（朋友圈网页分享）
     */
    @JvmStatic
    fun shareWebPageToTimelineCallback(msg: WXMediaMessage, req: SendMessageToWX.Req, bitmap: Bitmap?) {
        // Same as the chat variant except that the scene is WXSceneTimeline; the two must be kept
        // in step when either changes.
        if (bitmap != null) {
            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            msg.thumbData = bitmapToByteArray(thumbBitmap)
            if (thumbBitmap != bitmap && !thumbBitmap.isRecycled) {
                thumbBitmap.recycle()
            }
        }
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxApi?.sendReq(req)
    }
    
    /**
     * 分享图片给好友
     */
    private fun shareImageToFriend(context: Context, shareModel: WeChatShareModel) {
        // The `!!` holds because `shareToFriend` takes this path only when `imageUrl` is non-null.
        loadBitmapAsync(context, shareModel.imageUrl!!) { bitmap ->
            shareImageToFriendCallback(bitmap)
        }
    }
    
    /**
     * 加载 Bitmap 完成后的回调（好友图片分享）
     */
    private fun shareImageToFriendCallback(bitmap: Bitmap?) {
        // Runs on the main thread; a failed load ends the share with -4 and leaves `shareCallback`
        // set, since no request reaches WeChat.
        if (bitmap == null) {
            shareCallback?.onError(-4, "图片加载失败")
            return
        }
        
        // The result is either the same object or a new smaller Bitmap; the reference comparison
        // on the next line records which, so that the original can be freed later.
        val compressedBitmap = compressImageForShare(bitmap)
        val isCompressed = compressedBitmap != bitmap
        
        val req = SendMessageToWX.Req()
        val imageObject = WXImageObject(compressedBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        
        // The thumbnail comes from the compressed image, not the original, so its source is at
        // most 1024 pixels on each side.
        val thumbBitmap = Bitmap.createScaledBitmap(compressedBitmap, THUMB_SIZE, THUMB_SIZE, true)
        msg.thumbData = bitmapToByteArray(thumbBitmap)
        
        // 释放缩略图 Bitmap（如果它不是压缩后的同一个对象）
        if (thumbBitmap != compressedBitmap && !thumbBitmap.isRecycled) {
            thumbBitmap.recycle()
        }
        
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
        
        // 压缩生成了新的 Bitmap 时，释放原始 Bitmap
        if (isCompressed && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
    
    /**
     * 分享图片到朋友圈
     */
    private fun shareImageToTimeline(context: Context, shareModel: WeChatShareModel) {
        loadBitmapAsync(context, shareModel.imageUrl!!) { bitmap ->
            shareImageToTimelineCallback(bitmap)
        }
    }
    
    /**
     * 加载 Bitmap 完成后的回调（朋友圈图片分享）
     */
    private fun shareImageToTimelineCallback(bitmap: Bitmap?) {
        if (bitmap == null) {
            shareCallback?.onError(-4, "图片加载失败")
            return
        }
        
        // Mirrors the chat image path step for step; only the scene differs.
        val compressedBitmap = compressImageForShare(bitmap)
        val isCompressed = compressedBitmap != bitmap
        
        val req = SendMessageToWX.Req()
        val imageObject = WXImageObject(compressedBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        
        val thumbBitmap = Bitmap.createScaledBitmap(compressedBitmap, THUMB_SIZE, THUMB_SIZE, true)
        msg.thumbData = bitmapToByteArray(thumbBitmap)
        
        // 释放缩略图 Bitmap（如果它不是压缩后的同一个对象）
        if (thumbBitmap != compressedBitmap && !thumbBitmap.isRecycled) {
            thumbBitmap.recycle()
        }
        
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxApi?.sendReq(req)
        
        // 压缩生成了新的 Bitmap 时，释放原始 Bitmap
        if (isCompressed && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
    
    /**
     * 分享小程序
     */
    private fun shareMiniProgram(context: Context, shareModel: WeChatShareModel) {
        val miniProgramParams = shareModel.miniProgramParams
        // Checked before any image loading, so a missing parameter fails at once with -5 through
        // the stored callback.
        if (miniProgramParams == null) {
            shareCallback?.onError(-5, "小程序参数不能为空")
            return
        }
        
        // 加载缩略图（如果需要）
        if (shareModel.imageUrl != null) {
            loadBitmapAsync(context, shareModel.imageUrl) { bitmap ->
                shareMiniProgramCallback(miniProgramParams, shareModel, bitmap)
            }
        } else {
            // 没有缩略图，直接发送
            shareMiniProgramCallback(miniProgramParams, shareModel, null)
        }
    }
    
    /**
     * 加载 Bitmap 完成后的回调（小程序分享）
     */
    private fun shareMiniProgramCallback(
        miniProgramParams: MiniProgramParams,
        shareModel: WeChatShareModel,
        bitmap: Bitmap?
    ) {
        val req = SendMessageToWX.Req()
        val miniProgramObject = WXMiniProgramObject().apply {
            // Every mini program share goes to the chat scene; there is no timeline variant.
            userName = miniProgramParams.userName // 小程序原始ID
            path = miniProgramParams.path // 小程序页面路径
            miniprogramType = miniProgramParams.miniprogramType
            webpageUrl = miniProgramParams.webUrl
        }
        
        val msg = WXMediaMessage(miniProgramObject).apply {
            title = shareModel.title
            description = shareModel.description
        }
        
        // 添加缩略图
        if (bitmap != null) {
            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            msg.thumbData = bitmapToByteArray(thumbBitmap)
            if (thumbBitmap != bitmap && !thumbBitmap.isRecycled) {
                thumbBitmap.recycle()
            }
        }
        
        req.transaction = buildTransaction("miniprogram")
        req.message = msg
        // Fixed to WXSceneSession regardless of the model, so mini program cards go only to chats.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
    }
    
    /**
     * 处理微信回调
     */
    fun handleResponse(baseResp: BaseResp) {
        // ERR_OK maps to success and ERR_USER_CANCEL to cancel; any other code, such as a denied
        // authorisation, is passed through unchanged to onError.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                shareCallback?.onSuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                shareCallback?.onCancel()
            }
            else -> {
                // A null errStr falls back to a generic failure message, so onError never receives
                // null text.
                shareCallback?.onError(baseResp.errCode, baseResp.errStr ?: "分享失败")
            }
        }
        // Cleared after delivery so a later response without a new `share` reaches no one.
        shareCallback = null
    }

    /**
     * 将 Bitmap 压缩为 JPEG 字节数组，大小尽量不超过 maxSize KB
     */
    private fun bitmapToByteArray(bitmap: Bitmap, maxSize: Int = 32): ByteArray {
        // With the default 32 the limit is 32768 bytes.
        val maxBytes = maxSize * 1024
        var quality = 90 // 初始质量
        val outputStream = java.io.ByteArrayOutputStream()
        var byteArray: ByteArray
        
        // 尝试压缩到目标大小
        do {
            outputStream.reset()
            // Quality steps go 90, 80, 70, 60, 50, 40, 30: after the encode at 30 the value
            // becomes 20 and the `> 20` test ends the loop, so that is at most seven encodes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            byteArray = outputStream.toByteArray()
            quality -= 10
        } while (byteArray.size > maxBytes && quality > 20)
        
        // 如果压缩后仍然超过限制，直接缩放后再压缩
        if (byteArray.size > maxBytes) {
            var scale = 0.9f
            var scaledBitmap = bitmap
            // Each pass scales the previous result and truncates with toInt, so the shrink
            // compounds; a 150x150 thumbnail goes 135, 108, 75, 45 as the scale goes 0.9, 0.8,
            // 0.7, 0.6, then stops near 0.5.
            while (byteArray.size > maxBytes && scale > 0.5f) {
                // 在上一次缩放结果的基础上继续缩放
                val scaledWidth = (scaledBitmap.width * scale).toInt()
                val scaledHeight = (scaledBitmap.height * scale).toInt()
                
                scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, scaledWidth, scaledHeight, true)
                outputStream.reset()
                // Re-encodes at a fixed quality of 80 rather than the lowest one tried above; the
                // returned bytes are whatever the last pass produced, even if still over the
                // limit.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                byteArray = outputStream.toByteArray()
                scale -= 0.1f
            }
            
            // 释放最后一个缩放 Bitmap（如果它不是原始 bitmap）
            if (scaledBitmap != bitmap && !scaledBitmap.isRecycled) {
                scaledBitmap.recycle()
            }
        }
        
        // The result may still exceed maxBytes; "as far as possible" is the only promise.
        return byteArray
    }
    
    // 分享图片的最大宽高（像素）
    private const val MAX_IMAGE_WIDTH = 1024
    private const val MAX_IMAGE_HEIGHT = 1024
    
    /**
     * 压缩图片以符合分享限制
     * 
     * @param bitmap 原始图片
     * @param maxSizeMB 最大文件大小（MB），默认 10MB
     * @return 压缩后的图片（如果不需要压缩则返回原图）
     */
    private fun compressImageForShare(bitmap: Bitmap, maxSizeMB: Int = 10): Bitmap {
        // With the default 10 this is 10485760 bytes.
        val maxBytes = maxSizeMB * 1024 * 1024
        val outputStream = java.io.ByteArrayOutputStream()
        
        // 检查图片尺寸是否超过限制
        val needsResize = bitmap.width > MAX_IMAGE_WIDTH || bitmap.height > MAX_IMAGE_HEIGHT
        
        // 如果尺寸超过限制，先缩放
        var processedBitmap = bitmap
        if (needsResize) {
            // The smaller ratio keeps the aspect ratio and fits both sides: 4000x3000 gives
            // min(0.256, 0.341) = 0.256, which yields 1024x768.
            val scale = minOf(
                MAX_IMAGE_WIDTH.toFloat() / bitmap.width,
                MAX_IMAGE_HEIGHT.toFloat() / bitmap.height
            )
            val newWidth = (bitmap.width * scale).toInt()
            val newHeight = (bitmap.height * scale).toInt()
            processedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            LogUtil.d(TAG, "图片尺寸超出限制，已缩放: ${bitmap.width}x${bitmap.height} -> ${newWidth}x${newHeight}")
        }
        
        // 先以最高质量压缩，检查文件大小
        processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        var byteArray = outputStream.toByteArray()
        
        // 如果文件大小未超过限制且尺寸也合规，直接返回
        if (byteArray.size <= maxBytes && !needsResize) {
            // Returning the very same object is what makes `compressedBitmap != bitmap` false in
            // the callers, so they keep the original alive.
            return bitmap // 返回原图，不需要处理
        }
        
        // 如果文件大小未超过限制但尺寸超过了，返回缩放后的图片
        if (byteArray.size <= maxBytes && needsResize) {
            return processedBitmap
        }
        
        // 需要进一步压缩文件大小
        var quality = 90
        
        // 逐步降低质量以减小文件大小
        while (byteArray.size > maxBytes && quality > 50) {
            // Qualities tried are 90, 80, 70 and 60; the loop stops once quality falls to 50, so
            // at most four encodes happen here.
            outputStream.reset()
            processedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            byteArray = outputStream.toByteArray()
            quality -= 10
            
            if (byteArray.size <= maxBytes) {
                break
            }
        }
        
        // 如果降低质量仍然无法满足要求，进一步缩放图片
        if (byteArray.size > maxBytes) {
            var scale = 0.9f
            var scaledBitmap = processedBitmap
            val originalBitmap = bitmap // 保存原始 bitmap 引用
            
            while (byteArray.size > maxBytes && scale > 0.5f) {
                // Unlike `bitmapToByteArray`, each pass scales `processedBitmap` afresh, not the
                // previous attempt, so the factors 0.9, 0.8, 0.7 and so on apply to the resized
                // size directly.
                val scaledWidth = (processedBitmap.width * scale).toInt()
                val scaledHeight = (processedBitmap.height * scale).toInt()
                
                // 确保之前的 scaledBitmap 被释放（如果它不是原始 bitmap）
                if (scaledBitmap != processedBitmap && scaledBitmap != originalBitmap && !scaledBitmap.isRecycled) {
                    scaledBitmap.recycle()
                }
                
                scaledBitmap = Bitmap.createScaledBitmap(processedBitmap, scaledWidth, scaledHeight, true)
                outputStream.reset()
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                byteArray = outputStream.toByteArray()
                scale -= 0.1f
            }
            
            LogUtil.d(TAG, "图片文件大小超出限制，已进一步压缩: ${scaledBitmap.width}x${scaledBitmap.height}")
            // Returns the last attempt even if it still exceeds maxBytes after the scale has
            // fallen to about 0.5.
            return scaledBitmap
        }
        
        return processedBitmap
    }
    
    /**
     * 异步加载图片 Bitmap
     * 
     * @param context Android Context
     * @param imageUrl 图片 URL（支持网络 URL、assets 路径、file 路径）
     * @param callback 加载完成回调，在主线程执行
     */
    private fun loadBitmapAsync(
        context: Context,
        imageUrl: String?,
        callback: (Bitmap?) -> Unit
    ) {
        // Null or blank input calls back at once with null on the caller's thread, without
        // touching the coroutine scope.
        if (imageUrl.isNullOrBlank()) {
            callback(null)
            return
        }
        
        // 使用共享的 CoroutineScope，object 中无法获取 lifecycleScope
        shareScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    when {
                        // 网络 URL
                        imageUrl.startsWith("http://") || imageUrl.startsWith("https://") -> {
                            loadBitmapFromUrl(imageUrl)
                        }
                        // file 路径
                        imageUrl.startsWith("/") -> {
                            BitmapFactory.decodeFile(imageUrl)
                        }
                        else -> {
                            // assets 路径（相对路径）
                            try {
                                // `use` closes the asset stream even when decoding throws; a
                                // missing asset is logged and yields null rather than an
                                // exception.
                                context.assets.open(imageUrl).use { inputStream ->
                                    BitmapFactory.decodeStream(inputStream)
                                }
                            } catch (e: Exception) {
                                LogUtil.e(TAG, "从 assets 加载图片失败: $imageUrl", e)
                                null
                            }
                        }
                    }
                }
                
                // 在主线程回调
                withContext(Dispatchers.Main) {
                    // Switching to Main means every share callback that builds and sends requests
                    // runs on the UI thread, including when loading failed.
                    callback(bitmap)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "加载图片失败: $imageUrl", e)
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }
    
    /**
     * 从网络 URL 加载 Bitmap（同步，在 IO 线程执行）
     */
    private fun loadBitmapFromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = java.net.URL(imageUrl)
            val connection = url.openConnection() as java.net.HttpURLConnection
            // Both connect and read time out after 10000 ms; a timeout lands in the catch and
            // yields null.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            // decodeStream returns null for data it cannot decode, and that null flows on to the
            // share callbacks as a load failure.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            bitmap
        } catch (e: Exception) {
            LogUtil.e(TAG, "从网络加载图片失败: $imageUrl", e)
            null
        }
    }

    /**
     * 构建事务ID
     * @param prefix 事务ID前缀，如 "img"、"webpage"、"miniprogram"
     * @return 事务ID（格式：prefix_timestamp）
     */
    private fun buildTransaction(prefix: String): String {
        // Produces for example "img_" followed by the current epoch milliseconds; two requests
        // with the same prefix in the same millisecond get the same id.
        return "${prefix}_${System.currentTimeMillis()}"
    }

    // 缩略图尺寸
    private const val THUMB_SIZE = 150

}
