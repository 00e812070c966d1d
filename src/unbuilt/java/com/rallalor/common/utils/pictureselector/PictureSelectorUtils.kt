package com.rallalor.common.utils.pictureselector

import H4.b_2
import I2.G6_2
import I2.T4
import I2.i0_2
import N4.a_2
import N4.c_2
import N4.j_2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.core.view.S_2
import androidx.core.view.b0_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.G_2
import androidx.fragment.app.g0_2

import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.common.utils.pictureselector.impl.PictureSelectResultListener
import com.tencent.smtt.sdk.y_2

import java.io.File
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.LinkedList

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

            // 触发 b0_2 的静态初始化
            b0_2.a
            S_2.l(it) { view, insets ->
                // 获取系统栏（状态栏、导航栏、标题栏）底部高度
                val navigationBarHeight = insets.a.g(7).d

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
        return LocalMedia.a().apply {
            b = url
            // TextUtils.isEmpty covers both null and "". Matching uses only the lowercased suffix,
            // so "A.JPG" gives image/jpeg while "a.jpg?size=1" gives null. .m4a maps to
            // audio/mpeg, the same type as .mp3.
            o = if (TextUtils.isEmpty(url)) {
                null
            } else if (url.toLowerCase().endsWith(".jpg") || url.toLowerCase().endsWith(".jpeg")) {
                "image/jpeg"
            } else if (url.toLowerCase().endsWith(".png")) {
                "image/png"
            } else if (url.toLowerCase().endsWith(".gif")) {
                "image/gif"
            } else if (url.toLowerCase().endsWith(".webp")) {
                "image/webp"
            } else if (url.toLowerCase().endsWith(".bmp")) {
                "image/bmp"
            } else if (url.toLowerCase().endsWith(".mp4")) {
                "video/mp4"
            } else if (url.toLowerCase().endsWith(".avi")) {
                "video/avi"
            } else if (url.toLowerCase().endsWith(".mp3")) {
                "audio/mpeg"
            } else if (url.toLowerCase().endsWith(".amr")) {
                "audio/amr"
            } else if (url.toLowerCase().endsWith(".m4a")) {
                "audio/mpeg"
            } else {
                // Any other extension leaves o null.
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
        return media.j
    }

    /**
     * 获取媒体路径
     * 
     * @param media 媒体对象
     * @return 媒体路径
     */
    fun getMediaPath(media: LocalMedia): String {
        return when {
            // Branches are tried in order and the first match wins. Only when none applies is b
            // returned, and the !! throws NullPointerException if b is null.
            media.e() && !media.f.isNullOrEmpty() -> media.f!!
            media.r && !TextUtils.isEmpty(media.e) && !media.e.isNullOrEmpty() -> media.e!!
            i0_2.b(media.b) && !media.c.isNullOrEmpty() -> media.c!!
            else -> media.b!!
        }
    }

    /**
     * 判断媒体是否为音频
     * 
     * @param media 媒体对象
     * @return 是否为音频
     */
    fun isAudioMedia(media: LocalMedia): Boolean {
        return i0_2.c(media.o)
    }

    /**
     * 判断媒体是否为图片
     * 
     * @param media 媒体对象
     * @return 是否为图片
     */
    fun isImageMedia(media: LocalMedia): Boolean {
        return i0_2.g(media.o)
    }

    /**
     * 判断媒体是否为视频
     * 
     * @param media 媒体对象
     * @return 是否为视频
     */
    fun isVideoMedia(media: LocalMedia): Boolean {
        // A path ending in .mp4 counts as video even when o is null or not recognised by i0_2.h.
        // If that first check fails, b must be non-null or toLowerCase throws.
        return i0_2.h(media.o) || media.b.toLowerCase().endsWith(".mp4")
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
        // The cast throws ClassCastException unless the Context is an Activity. The typed null
        // selects the constructor that takes a fragment and passes none.
        val selector = y_2(activity as Activity, null as G_2?)
        val previewModel = com.luck.picture.lib.basic.j_2(selector)
        val engine = GlideEngine.createGlideEngine()
        val config = previewModel.a
        config.f0 = engine
        config.j0 = object : c_2 {
            override fun onPreviewDelete(position: Int) {
            }

            override fun onLongPressDownload(context: Context, result: LocalMedia): Boolean {
                return false
            }
        }
        // ArrayList(mediaList) hands over a copy, so later changes to the caller's list do not
        // reach the preview. Null entries are kept.
        previewModel.b(
            ArrayList(mediaList),
            showDelete,
            position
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        // The config is added to the list right after it is created; the assignments that follow
        // change that same object.
        val config = H4.a_2()
        (b_2.u().b as LinkedList<H4.a_2>).add(config)
        config.a = 1
        config.y = false
        config.z = false
        // When T4.a() returns true the whole block is skipped: the callback is never stored and no
        // fragment is shown, although config has already been added to the list.
        if (!T4.a()) {
            // The selector holds the activity through a SoftReference; if that reference has been
            // cleared, this throws NullPointerException.
            val hostActivity = (selector.b as SoftReference<*>).get() as Activity?
                ?: throw NullPointerException("Activity cannot be null")
            config.i0 = callback
            config.V = true
            // Only a FragmentActivity yields a manager; any other host ends in the
            // NullPointerException below.
            val fragmentManager: g0_2? = if (hostActivity is FragmentActivity) {
                hostActivity.supportFragmentManager
            } else {
                null
            }
            if (fragmentManager == null) {
                throw NullPointerException("FragmentManager cannot be null")
            }
            val tag = PictureSelectorSystemFragment.TAG
            val existingFragment = fragmentManager.D(tag)
            // 移除已存在的系统选择Fragment
            if (existingFragment != null) {
                // The old fragment under this tag is removed first, so the one added below is the
                // only one registered under TAG.
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                transaction.m(existingFragment)
                transaction.i(true, true)
            }
            // It is added under the same TAG used for the lookup, so the next call finds and
            // removes it.
            G6_2.b(fragmentManager, tag, PictureSelectorSystemFragment.newInstance())
        }
    }
    
    /**
     * 使用Fragment模式拍照
     * 
     * @param fragment Fragment对象
     * @param callback 拍照结果回调
     */
    fun takePhotoInFragment(
        fragment: G_2,
        callback: j_2
    ) {
        val selector = y_2(fragment.activity, fragment)
        com.luck.picture.lib.basic.j_2(1, selector).a(callback)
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
        activity: G_2,
        position: Int,
        mediaList: List<LocalMedia?>,
        showDelete: Boolean = false
    ) {
        val selector = y_2(activity.activity, activity)
        val previewModel = com.luck.picture.lib.basic.j_2(selector)
        val engine = GlideEngine.createGlideEngine()
        val config = previewModel.a
        config.f0 = engine
        config.j0 = object : c_2 {
            override fun onPreviewDelete(position: Int) {
            }

            override fun onLongPressDownload(context: Context, result: LocalMedia): Boolean {
                return false
            }
        }
        previewModel.b(
            ArrayList(mediaList),
            showDelete,
            position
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(1, selector)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        // 1 is SelectModeConfig.SINGLE.
        selectionModel.U(1)
        config.r = true
        selectionModel.E(callback)
    }

    /**
     * 选择单张图片（Fragment模式）
     *
     * @param fragment Fragment对象
     * @param callback 选择结果回调
     */
    fun selectSingleImageInFragment(
        fragment: G_2,
        callback: j_2
    ) {
        val selector = y_2(fragment.activity, fragment)
        val selectionModel = y_2(1, selector)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        selectionModel.U(1)
        config.r = true
        selectionModel.E(callback)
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
        val selector = y_2(activity, null as G_2?)
        val selectionModel = y_2(1, selector)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        
        if (multiSelect) {
            // 2 and 1 match SelectModeConfig.MULTIPLE and SINGLE.
            selectionModel.U(2)
        } else {
            selectionModel.U(1)
        }

        if (cropConfig.enableCrop) {
            // 如果配置设置了裁剪
            config.g0 = ImageCropEngine(cropConfig)
        }
        
        // Adapts the PictureSelectResultListener to j_2, forwarding results and cancel unchanged.
        selectionModel.E(object : j_2 {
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(1, selector)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        selectionModel.U(1)
        config.r = true
        selectionModel.E(callback)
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(1, selector)
        // Preselected items are set before the mode and the limit; the default empty list starts
        // with nothing selected.
        selectionModel.T(selectedMediaList)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        selectionModel.U(2)
        selectionModel.S(maxSelectNum)
        config.b0 = true
        config.W = true
        config.r = true
        if (cropConfig.enableCrop) {
            config.g0 = ImageCropEngine(cropConfig)
        }
        selectionModel.E(callback)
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
        pictureSelectorStyle: U4.a_2? = null,
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(1, selector)
        selectionModel.T(selectedMediaList)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        selectionModel.U(2)
        selectionModel.S(maxSelectNum)
        config.b0 = true
        config.W = true
        // Unlike the other overload, r follows isDisplayCamera instead of always being true.
        config.r = isDisplayCamera
        // A null style leaves e0 at whatever the config already holds.
        if (pictureSelectorStyle != null) {
            config.e0 = pictureSelectorStyle
        }
        if (cropConfig.enableCrop) {
            config.g0 = ImageCropEngine(cropConfig)
        }
        selectionModel.E(callback)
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(1, selector)
        selectionModel.T(selectedMediaList)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        selectionModel.U(2)
        selectionModel.S(maxSelectNum)
        config.r = true
        selectionModel.E(callback)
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(2, selector)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        selectionModel.T(selectedMediaList)
        // The duration is stored twice: l gets it multiplied by 1000 and m gets the raw seconds,
        // so the default 240 gives l = 240000 and m = 240.
        config.l = maxDurationSecond * 1000
        config.m = maxDurationSecond
        val maxFileSizeLong = maxFileSize.toLong()
        // The multiply is done in Long so large megabyte counts cannot overflow Int; the default
        // 200 gives 209,715,200 bytes.
        val maxFileSizeBytes = maxFileSizeLong * 1048576L
        // 小于 1MB 的值按 KB 换算
        if (maxFileSizeBytes >= 1048576L) {
            config.o = maxFileSizeBytes
        } else {
            config.o = maxFileSizeLong * 1073741824L
        }
        // Any count other than exactly 1, including 0 or a negative value, selects MULTIPLE.
        selectionModel.U(
            if (maxSelectNum == 1)
                SelectModeConfig.SINGLE
            else SelectModeConfig.MULTIPLE
        )
        selectionModel.S(maxSelectNum)
        config.r = true
        selectionModel.E(callback)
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(0, selector)
        val engine = GlideEngine.createGlideEngine()
        val config = selectionModel.b as H4.a_2
        config.f0 = engine
        // 2 is SelectModeConfig.MULTIPLE. The mode is fixed here whatever maxSelectNum is, so a
        // maximum of 1 still uses multiple mode.
        selectionModel.U(2)
        selectionModel.S(maxSelectNum)
        // The default 180 seconds gives l = 180000 and m = 180.
        config.l = maxDurationSecond * 1000
        config.m = maxDurationSecond
        val maxFileSizeLong = maxFileSize.toLong()
        // The default 150 gives 157,286,400 bytes; the Long multiply keeps large inputs from
        // overflowing Int.
        val maxFileSizeBytes = maxFileSizeLong * 1048576L
        // 小于 1MB 的值按 KB 换算
        if (maxFileSizeBytes >= 1048576L) {
            config.o = maxFileSizeBytes
        } else {
            config.o = maxFileSizeLong * 1073741824L
        }
        config.r = true
        selectionModel.E(callback)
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val selectionModel = y_2(3, selector)
        selectionModel.U(
            if (maxSelectNum == 1)
                SelectModeConfig.SINGLE
            else SelectModeConfig.MULTIPLE
        )
        selectionModel.S(maxSelectNum)
        selectionModel.E(callback)
    }

    /**
     * 拍照
     *
     * @param activity 上下文
     * @param listener 拍照结果回调
     */
    fun takePhoto(activity: Activity, listener: PictureSelectResultListener) {
        val selector = y_2(activity, null as G_2?)
        com.luck.picture.lib.basic.j_2(1, selector).a(object : j_2 {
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
        watermarkListener: a_2? = null,
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val cameraModel = com.luck.picture.lib.basic.j_2(1, selector)
        // T is set before a(callback) is invoked, so it is already in place when that call runs.
        cameraModel.a.T = true
        cameraModel.a(callback)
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
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        val cameraModel = com.luck.picture.lib.basic.j_2(1, selector)
        cameraModel.a.T = true
        cameraModel.a(callback)
    }

    /**
     * 录制视频
     * 
     * @param activity 上下文
     * @param callback 录制结果回调
     */
    fun recordVideo(
        activity: FragmentActivity,
        callback: j_2
    ) {
        val selector = y_2.D(activity)
        com.luck.picture.lib.basic.j_2(2, selector).a(callback)
    }
}
