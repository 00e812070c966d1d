package com.rallalor.common.utils.pictureselector


import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.rallalor.common.utils.pictureselector.impl.PictureSelectResultListener

import java.io.File
import java.util.ArrayList

/**
 * 图片选择器工具类
 * 封装常用操作，简化调用方式
 */
object PictureSelectorUtils {

    /**
     * 选择模式配置
     */
    object SelectModeConfig {
        /**
         * 单选模式
         */
        const val SINGLE = 1
        /**
         * 多选模式
         */
        const val MULTIPLE = 2

    }

    /**
     * 设置根布局背景色，并按系统栏底部高度增加底部内边距
     */
    fun applyNavigationBarInsets(activity: Activity) {
        // 获取Activity的根布局
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)

        // If the content view is not found, nothing is changed and no listener is set.
        rootView?.let {
            it.setBackgroundColor(Color.parseColor("#393a3e"))
            // 应用窗口Insets监听器，添加底部内边距
            val bottom = rootView.paddingBottom
            // Captured once, outside the listener, so every inset dispatch sets the padding to the
            // original value plus the current bar height instead of adding to what the previous
            // dispatch left. With an original 16 and a bar of 48, every pass gives 64, not 112 on
            // the second pass.
            val originalPadding = bottom

            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                // 获取系统栏（状态栏、导航栏、标题栏）底部高度
                val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

                // 设置底部内边距（原始内边距 + 系统栏底部高度）
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    originalPadding + navigationBarHeight
                )

                // 返回处理后的insets
                insets
            }
        }
    }

    /**
     * 清除外部存储中图片、视频、音频目录下的文件
     */
    fun clearCache(context: Context) {
        // 清除图片缓存
        val picturePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // getExternalFilesDir returns null when storage is unavailable, and listFiles returns null
        // when the directory is missing or unreadable; either way this directory is skipped. Only
        // top-level files are deleted: subdirectories and their contents remain, and failed
        // deletes are ignored.
        picturePath?.listFiles()?.forEach {
            if (it.isFile) it.delete()
        }
        
        // 清除视频缓存
        val moviePath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        moviePath?.listFiles()?.forEach {
            if (it.isFile) it.delete()
        }
        
        // 清除音频缓存
        val musicPath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        musicPath?.listFiles()?.forEach {
            if (it.isFile) it.delete()
        }
    }

    /**
     * 创建本地媒体对象
     * 
     * @param url 媒体URL
     * @return 媒体对象
     */
    fun createLocalMedia(url: String): LocalMedia {
        return LocalMedia.create().apply {
            path = url
            // TextUtils.isEmpty covers both null and "". Matching uses only the lowercased suffix,
            // so "A.JPG" gives image/jpeg while "a.jpg?size=1" gives null. .m4a maps to
            // audio/mp4, the MP4-container audio type.
            mimeType = if (TextUtils.isEmpty(url)) {
                null
            } else if (url.lowercase().endsWith(".jpg") || url.lowercase().endsWith(".jpeg")) {
                "image/jpeg"
            } else if (url.lowercase().endsWith(".png")) {
                "image/png"
            } else if (url.lowercase().endsWith(".gif")) {
                "image/gif"
            } else if (url.lowercase().endsWith(".webp")) {
                "image/webp"
            } else if (url.lowercase().endsWith(".bmp")) {
                "image/bmp"
            } else if (url.lowercase().endsWith(".mp4")) {
                "video/mp4"
            } else if (url.lowercase().endsWith(".avi")) {
                "video/avi"
            } else if (url.lowercase().endsWith(".mp3")) {
                "audio/mpeg"
            } else if (url.lowercase().endsWith(".amr")) {
                "audio/amr"
            } else if (url.lowercase().endsWith(".m4a")) {
                "audio/mp4"
            } else {
                // Any other extension leaves the mime type null.
                null
            }
        }
    }

    /**
     * 获取文件大小
     * 
     * @param path 文件路径
     * @return 文件大小（字节）
     */
    fun getFileSize(path: String): Long {
        return try {
            // File.length returns 0 for a missing file rather than throwing, and the catch also
            // maps any thrown exception to 0. A result of 0 therefore cannot tell an empty file
            // from a missing or unreadable one.
            File(path).length()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 获取媒体时长
     * 
     * @param media 媒体对象
     * @return 时长
     */
    fun getMediaDuration(media: LocalMedia): Long {
        return media.duration
    }

    /**
     * 获取媒体路径
     * 
     * @param media 媒体对象
     * @return 媒体路径
     */
    fun getMediaPath(media: LocalMedia): String {
        return when {
            // Branches are tried in order and the first match wins. Only when none applies is the
            // path returned, and the !! throws NullPointerException if it is null.
            media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath!!
            media.isCompressed && !TextUtils.isEmpty(media.compressPath) && !media.compressPath.isNullOrEmpty() -> media.compressPath!!
            PictureMimeType.isContent(media.path) && !media.realPath.isNullOrEmpty() -> media.realPath!!
            else -> media.path!!
        }
    }

    /**
     * 判断媒体是否为音频
     * 
     * @param media 媒体对象
     * @return 是否为音频
     */
    fun isAudioMedia(media: LocalMedia): Boolean {
        return PictureMimeType.isHasAudio(media.mimeType)
    }

    /**
     * 判断媒体是否为图片
     * 
     * @param media 媒体对象
     * @return 是否为图片
     */
    fun isImageMedia(media: LocalMedia): Boolean {
        return PictureMimeType.isHasImage(media.mimeType)
    }

    /**
     * 判断媒体是否为视频
     * 
     * @param media 媒体对象
     * @return 是否为视频
     */
    fun isVideoMedia(media: LocalMedia): Boolean {
        // A path ending in .mp4 counts as video even when the mime type is null or not a video
        // type. If that first check fails, the path must be non-null or lowercase() throws.
        return PictureMimeType.isHasVideo(media.mimeType) || media.path.lowercase().endsWith(".mp4")
    }

    /**
     * 预览图片
     *
     * @param activity 上下文
     * @param position 当前预览位置
     * @param mediaList 媒体资源列表
     * @param showDelete 是否显示移除按钮，默认为false
     */
    fun previewImages(
        activity: Context,
        position: Int,
        mediaList: List<LocalMedia?>,
        showDelete: Boolean = false
    ) {
        // The cast throws ClassCastException unless the Context is an Activity.
        val selector = PictureSelector.create(activity)
        val previewModel = selector.openPreview()
        val engine = GlideEngine.createGlideEngine()
        previewModel.setImageEngine(engine)
        previewModel.setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
            override fun onPreviewDelete(position: Int) {
            }

            override fun onLongPressDownload(context: Context, result: LocalMedia): Boolean {
                return false
            }
        })
        // ArrayList(mediaList) hands over a copy, so later changes to the caller's list do not
        // reach the preview. Null entries are kept.
        previewModel.startActivityPreview(
            position,
            showDelete,
            ArrayList(mediaList)
        )
    }

    /**
     * 预览图片（不显示移除按钮）
     *
     * @param activity 上下文
     * @param position 当前预览位置
     * @param mediaList 媒体资源列表
     */
    fun previewImagesWithoutDelete(
        activity: FragmentActivity,
        position: Int,
        mediaList: List<LocalMedia?>
    ) {
        // Same as previewImages with showDelete fixed at false.
        previewImages(activity, position, mediaList, false)
    }

    /**
     * 选择系统图库图片
     * 
     * @param activity 上下文
     * @param callback 选择结果回调
     */
    fun selectImageFromSystem(
        activity: FragmentActivity,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .forSystemResult(callback)
    }
    
    /**
     * 使用Fragment模式拍照
     * 
     * @param fragment Fragment对象
     * @param callback 拍照结果回调
     */
    fun takePhotoInFragment(
        fragment: Fragment,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(fragment)
        selector.openCamera(SelectMimeType.ofImage()).forResult(callback)
    }
    
    /**
     * 预览图片（Fragment模式）
     * 
     * @param activity Fragment对象
     * @param position 当前预览位置
     * @param mediaList 媒体资源列表
     * @param showDelete 是否显示移除按钮，默认为false
     */
    fun previewImages(
        activity: Fragment,
        position: Int,
        mediaList: List<LocalMedia?>,
        showDelete: Boolean = false
    ) {
        val selector = PictureSelector.create(activity)
        val previewModel = selector.openPreview()
        val engine = GlideEngine.createGlideEngine()
        previewModel.setImageEngine(engine)
        previewModel.setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
            override fun onPreviewDelete(position: Int) {
            }

            override fun onLongPressDownload(context: Context, result: LocalMedia): Boolean {
                return false
            }
        })
        previewModel.startActivityPreview(
            position,
            showDelete,
            ArrayList(mediaList)
        )
    }

    /**
     * 选择单张图片
     *
     * @param activity 上下文
     * @param callback 选择结果回调
     */
    fun selectSingleImage(
        activity: FragmentActivity,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        // 1 is SelectModeConfig.SINGLE.
        selectionModel.setSelectionMode(1)
        selectionModel.isDisplayCamera(true)
        selectionModel.forResult(callback)
    }

    /**
     * 选择单张图片（Fragment模式）
     *
     * @param fragment Fragment对象
     * @param callback 选择结果回调
     */
    fun selectSingleImageInFragment(
        fragment: Fragment,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(fragment)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        selectionModel.setSelectionMode(1)
        selectionModel.isDisplayCamera(true)
        selectionModel.forResult(callback)
    }

    /**
     * 选择图片
     *
     * @param activity 上下文
     * @param multiSelect 是否多选
     * @param cropConfig 裁剪配置
     * @param listener 选择结果回调
     */
    fun selectImage(
        activity: Activity,
        multiSelect: Boolean,
        cropConfig: ImagePickerCropConfig,
        listener: PictureSelectResultListener
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        
        if (multiSelect) {
            // 2 and 1 match SelectModeConfig.MULTIPLE and SINGLE.
            selectionModel.setSelectionMode(2)
        } else {
            selectionModel.setSelectionMode(1)
        }

        if (cropConfig.enableCrop) {
            // 如果配置设置了裁剪
            selectionModel.setCropEngine(ImageCropEngine(cropConfig))
        }
        
        // Adapts the PictureSelectResultListener to the selector's callback, forwarding results and cancel unchanged.
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                listener.onResult(result)
            }

            override fun onCancel() {
                listener.onCancel()
            }
        })
    }

    /**
     * 选择单张图片
     *
     * @param activity 上下文
     * @param maxSizeKB 最大文件大小（KB），未使用
     * @param maxWidth 最大宽度，未使用
     * @param maxHeight 最大高度，未使用
     * @param callback 选择结果回调
     */
    fun selectSingleImageWithCompress(
        activity: FragmentActivity,
        maxSizeKB: Int = 500,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        selectionModel.setSelectionMode(1)
        selectionModel.isDisplayCamera(true)
        selectionModel.forResult(callback)
    }

    /**
     * 选择多张图片
     *
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param selectedMediaList 已选择的图片列表
     * @param cropConfig 裁剪配置
     * @param callback 选择结果回调
     */
    fun selectMultipleImages(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        selectedMediaList: List<LocalMedia> = listOf(),
        cropConfig: ImagePickerCropConfig,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        // Preselected items are set before the mode and the limit; the default empty list starts
        // with nothing selected.
        selectionModel.setSelectedData(selectedMediaList)
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        selectionModel.setSelectionMode(2)
        selectionModel.setMaxSelectNum(maxSelectNum)
        selectionModel.isDisplayTimeAxis(true)
        selectionModel.isFastSlidingSelect(true)
        selectionModel.isDisplayCamera(true)
        if (cropConfig.enableCrop) {
            selectionModel.setCropEngine(ImageCropEngine(cropConfig))
        }
        selectionModel.forResult(callback)
    }

    /**
     * 选择多张图片
     *
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param selectedMediaList 已选择的图片列表
     * @param cropConfig 裁剪配置
     * @param isDisplayCamera 是否显示相机
     * @param pictureSelectorStyle 选择器样式
     * @param callback 选择结果回调
     */
    fun selectMultipleImages(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        selectedMediaList: List<LocalMedia> = listOf(),
        cropConfig: ImagePickerCropConfig,
        // 默认显示相机
        isDisplayCamera: Boolean = true,
        // 默认样式
        pictureSelectorStyle: PictureSelectorStyle? = null,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        selectionModel.setSelectedData(selectedMediaList)
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        selectionModel.setSelectionMode(2)
        selectionModel.setMaxSelectNum(maxSelectNum)
        selectionModel.isDisplayTimeAxis(true)
        selectionModel.isFastSlidingSelect(true)
        // Unlike the other overload, the camera entry follows isDisplayCamera instead of always
        // being shown.
        selectionModel.isDisplayCamera(isDisplayCamera)
        // A null style leaves the config's default style.
        if (pictureSelectorStyle != null) {
            selectionModel.setSelectorUIStyle(pictureSelectorStyle)
        }
        if (cropConfig.enableCrop) {
            selectionModel.setCropEngine(ImageCropEngine(cropConfig))
        }
        selectionModel.forResult(callback)
    }

    /**
     * 选择多张图片
     *
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param maxSizeKB 最大文件大小（KB），未使用
     * @param maxWidth 最大宽度，未使用
     * @param maxHeight 最大高度，未使用
     * @param selectedMediaList 已选择的图片列表
     * @param callback 选择结果回调
     */
    fun selectMultipleImagesWithCompress(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        maxSizeKB: Int = 500,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        selectedMediaList: List<LocalMedia> = listOf(),
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        selectionModel.setSelectedData(selectedMediaList)
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        selectionModel.setSelectionMode(2)
        selectionModel.setMaxSelectNum(maxSelectNum)
        selectionModel.isDisplayCamera(true)
        selectionModel.forResult(callback)
    }

    /**
     * 选择视频
     * 
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param selectedMediaList 已选择的视频列表
     * @param maxDurationSecond 最大视频时长（秒）
     * @param maxFileSize 最大文件大小（MB）
     * @param callback 选择结果回调
     */
    fun selectVideo(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        selectedMediaList: List<LocalMedia> = listOf(),
        maxDurationSecond: Int = 240,
        maxFileSize: Int = 200,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofVideo())
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        selectionModel.setSelectedData(selectedMediaList)
        // The duration is set twice: the gallery filter keeps it in milliseconds and the recorder
        // in seconds, so the default 240 gives 240000 and 240.
        selectionModel.setFilterVideoMaxSecond(maxDurationSecond)
        selectionModel.setRecordVideoMaxSecond(maxDurationSecond)
        val maxFileSizeLong = maxFileSize.toLong()
        // The multiply is done in Long so large megabyte counts cannot overflow Int; the default
        // 200 gives 209,715,200 bytes.
        val maxFileSizeBytes = maxFileSizeLong * 1048576L
        // 小于 1MB 的值按 KB 换算（由 setFilterMaxFileSize 处理）
        selectionModel.setFilterMaxFileSize(maxFileSizeBytes)
        // Any count other than exactly 1, including 0 or a negative value, selects MULTIPLE.
        selectionModel.setSelectionMode(
            if (maxSelectNum == 1)
                SelectModeConfig.SINGLE
            else SelectModeConfig.MULTIPLE
        )
        selectionModel.setMaxSelectNum(maxSelectNum)
        selectionModel.isDisplayCamera(true)
        selectionModel.forResult(callback)
    }

    /**
     * 选择全部类型媒体
     *
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param maxDurationSecond 最大视频时长（秒）
     * @param maxFileSize 最大文件大小（MB）
     * @param callback 选择结果回调
     */
    fun selectAllMedia(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        maxDurationSecond: Int = 180,
        maxFileSize: Int = 150,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofAll())
        val engine = GlideEngine.createGlideEngine()
        selectionModel.setImageEngine(engine)
        // 2 is SelectModeConfig.MULTIPLE. The mode is fixed here whatever maxSelectNum is, so a
        // maximum of 1 still uses multiple mode.
        selectionModel.setSelectionMode(2)
        selectionModel.setMaxSelectNum(maxSelectNum)
        // The default 180 seconds gives 180000 ms for the filter and 180 s for the recorder.
        selectionModel.setFilterVideoMaxSecond(maxDurationSecond)
        selectionModel.setRecordVideoMaxSecond(maxDurationSecond)
        val maxFileSizeLong = maxFileSize.toLong()
        // The default 150 gives 157,286,400 bytes; the Long multiply keeps large inputs from
        // overflowing Int.
        val maxFileSizeBytes = maxFileSizeLong * 1048576L
        // 小于 1MB 的值按 KB 换算（由 setFilterMaxFileSize 处理）
        selectionModel.setFilterMaxFileSize(maxFileSizeBytes)
        selectionModel.isDisplayCamera(true)
        selectionModel.forResult(callback)
    }

    /**
     * 选择音频
     * 
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param callback 选择结果回调
     */
    fun selectAudio(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val selectionModel = selector.openGallery(SelectMimeType.ofAudio())
        selectionModel.setSelectionMode(
            if (maxSelectNum == 1)
                SelectModeConfig.SINGLE
            else SelectModeConfig.MULTIPLE
        )
        selectionModel.setMaxSelectNum(maxSelectNum)
        selectionModel.forResult(callback)
    }

    /**
     * 拍照
     *
     * @param activity 上下文
     * @param listener 拍照结果回调
     */
    fun takePhoto(activity: Activity, listener: PictureSelectResultListener) {
        val selector = PictureSelector.create(activity)
        selector.openCamera(SelectMimeType.ofImage()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                listener.onResult(result)
            }

            override fun onCancel() {
                listener.onCancel()
            }
        })
    }

    /**
     * 拍照
     * 
     * @param activity 上下文
     * @param watermarkListener 水印监听，未使用
     * @param callback 拍照结果回调
     */
    fun takePhoto(
        activity: FragmentActivity,
        watermarkListener: OnBitmapWatermarkEventListener? = null,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val cameraModel = selector.openCamera(SelectMimeType.ofImage())
        // Set before forResult(callback) is invoked, so it is already in place when that call runs.
        cameraModel.isCameraRotateImage(true)
        cameraModel.forResult(callback)
    }

    /**
     * 拍照
     * 
     * @param activity 上下文
     * @param maxSizeKB 最大文件大小（KB），未使用
     * @param maxWidth 最大宽度，未使用
     * @param maxHeight 最大高度，未使用
     * @param callback 拍照结果回调
     */
    fun takePhotoWithCompress(
        activity: FragmentActivity,
        maxSizeKB: Int = 500,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        val cameraModel = selector.openCamera(SelectMimeType.ofImage())
        cameraModel.isCameraRotateImage(true)
        cameraModel.forResult(callback)
    }

    /**
     * 录制视频
     * 
     * @param activity 上下文
     * @param callback 录制结果回调
     */
    fun recordVideo(
        activity: FragmentActivity,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        val selector = PictureSelector.create(activity)
        selector.openCamera(SelectMimeType.ofVideo()).forResult(callback)
    }
}
