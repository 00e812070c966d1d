/*
 * Drives picking images from the camera or gallery and optionally uploading them, configured
 * through a fluent Builder obtained from with(). start() asks for permissions, then either opens
 * the gallery directly or first shows a camera/gallery chooser. The picker result flows into
 * handleResult, which resolves a path per image, previews it on the optional ImageView and hands
 * the file to uploadFile. Uploading goes through the shared ImageUploadManager set by init() when
 * auto-upload is on, or otherwise through the caller's onUpload block. The callbacks report
 * loading state, each selected path, the success URL and error messages back to the caller.
 */
package com.rallalor.business.bcommon.imageloader.picker

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.glide.setUrl
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.dialog.ImagePickerDialog
import com.rallalor.business.bcommon.entity.FileUploadBean
import com.rallalor.business.bcommon.imageloader.upload.ImageUploadManager
import com.rallalor.business.bcommon.imageloader.upload.UploadType
import com.rallalor.business.bcommon.utils.PermissionManager
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.common.utils.pictureselector.impl.PictureSelectResultListener
import java.io.File

/**
 * 图片选择器管理类
 * 
 * 设计模式：
 * - 单例模式：object 关键字
 * - Builder模式：用于构建复杂对象
 * 
 * 通过 ImageUploadManager 接口上传图片
 * 使用前需要调用 ImagePickerManager.init() 进行初始化
 */
object ImagePickerManager {
    /**
     * Shared by every Builder, stays null until init() is called, and is read only on the
     * auto-upload path.
     */
    private var uploadManager: ImageUploadManager? = null
    
    /**
     * 初始化图片上传管理器
     * 
     * @param uploadManager 实现 ImageUploadManager 接口的类
     */
    fun init(uploadManager: ImageUploadManager) {
        this.uploadManager = uploadManager
    }
    
    /**
     * Throws IllegalStateException if init() was not called. It is reached only from uploadFile
     * when autoUpload is true, so builders that upload manually never need init().
     */
    private fun getUploadManager(): ImageUploadManager {
        return uploadManager ?: throw IllegalStateException(
            "ImagePickerManager not initialized. Please call ImagePickerManager.init() first."
        )
    }
    
    /**
     * Builder模式用于构建选择图片配置
     */
    class Builder(private val activity: Activity) {
        /**
         * Optional preview target; when null, picked images are not shown and the upload manager
         * receives null.
         */
        private var imageView: ImageView? = null
        /**
         * Chooses setUrlCircle over setUrl for the preview and is also forwarded to the upload
         * manager.
         */
        private var isCircle: Boolean = false
        private var autoUpload: Boolean = false // 默认不自动上传
        /**
         * When true, start() shows a chooser dialog instead of going straight to the gallery.
         */
        private var takePhotoEnabled: Boolean = false // 默认相册选择
        /**
         * Passed only to the gallery picker; the camera path does not use it.
         */
        private var multiSelect: Boolean = false // 是否多选
        /**
         * Its enableCrop flag also decides whether the cropped path is preferred and whether the
         * crop file is deleted after an upload.
         */
        private var cropConfig: ImagePickerCropConfig = ImagePickerCropConfig() // 裁剪配置
        private var uploadType: UploadType = UploadType.DEFAULT // 上传类型，默认为默认类型
        
        // 加载状态回调（在 start() 之前设置）
        private var onLoading: ((Boolean) -> Unit)? = null
        /**
         * Receives the uploaded URL, or an empty string when none comes back; it is not called
         * when a picked image is not uploaded.
         */
        private var onSuccess: ((String) -> Unit)? = null
        private var onError: ((String) -> Unit)? = null
        /**
         * Fires once for each picked file that exists, with its local path, before any upload of
         * that file starts.
         */
        private var onImageSelected: ((String) -> Unit)? = null
        /**
         * Called only on the auto-upload path, with the full upload record.
         */
        private var onUploadSuccess: ((FileUploadBean) -> Unit)? = null

        // 手动上传回调（未开启自动上传时触发）
        private var onUpload: ((file: File, callback: (Boolean, String?) -> Unit) -> Unit)? = null

        fun setImageView(view: ImageView, isCircle: Boolean = false): Builder {
            this.imageView = view
            this.isCircle = isCircle
            return this
        }

        fun setAutoUpload(enable: Boolean): Builder {
            this.autoUpload = enable
            return this
        }

        fun setTakePhotoEnabled(enable: Boolean): Builder {
            this.takePhotoEnabled = enable
            return this
        }
        
        fun setMultiSelect(enable: Boolean): Builder {
            this.multiSelect = enable
            return this
        }
        
        fun setCropConfig(config: ImagePickerCropConfig): Builder {
            this.cropConfig = config
            return this
        }
        
        fun setUploadType(type: UploadType): Builder {
            this.uploadType = type
            return this
        }

        fun setOnLoading(block: (Boolean) -> Unit): Builder {
            this.onLoading = block
            return this
        }

        fun setOnSuccess(block: (String) -> Unit): Builder {
            this.onSuccess = block
            return this
        }

        fun setOnError(block: (String) -> Unit): Builder {
            this.onError = block
            return this
        }

        fun setOnImageSelected(block: (String) -> Unit): Builder {
            this.onImageSelected = block
            return this
        }

        fun setOnUploadSuccess(block: (FileUploadBean) -> Unit): Builder {
            this.onUploadSuccess = block
            return this
        }
        
        /**
         * Used only while autoUpload is false. The block does the upload itself and has to call
         * the supplied callback, since that callback is what clears loading, deletes the crop file
         * and reports success or failure.
         */
        fun setOnUpload(block: (file: File, callback: (Boolean, String?) -> Unit) -> Unit): Builder {
            this.onUpload = block
            return this
        }

        /**
         * With takePhotoEnabled, the dialog is shown on the activity at the top of
         * ActivityStackManager rather than the builder's activity, and nothing happens if there is
         * none. Each dialog option requests permissions before acting.
         */
        fun start() {
            if (takePhotoEnabled) {
                ActivityStackManager.getCurrentActivity()?.let { currentActivity ->
                    ImagePickerDialog.show(
                        currentActivity,
                        photoClick = {
                            checkAndRequestPermissions {
                                takePhoto()
                            }
                        },
                        imageClick = {
                            checkAndRequestPermissions {
                                selectFromGallery()
                            }
                        }
                    )
                }
            } else {
                checkAndRequestPermissions {
                    selectFromGallery()
                }
            }
        }

        /**
         * Public and does not check permissions itself; start() reaches it only after permission
         * is granted. Loading is signalled at once, before the 200 ms delay.
         */
        fun takePhoto() {
            onLoading?.invoke(true)
            activity.runOnUiThread {
                // 延迟打开相机，等待权限授予后的界面恢复
                activity.window?.decorView?.postDelayed({
                    LogUtil.e("ImagePickerManager", "try takePhoto, delay after permission grant")
                    PictureSelectorUtils.takePhoto(
                        activity = activity,
                        listener = object : PictureSelectResultListener {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                LogUtil.e("ImagePickerManager", "takePhoto onResult: resultSize=${result?.size ?: 0}")
                                handleResult(result)
                            }

                            override fun onCancel() {
                                LogUtil.e("ImagePickerManager", "takePhoto onCancel")
                                // Cancelling only clears loading; no error callback fires.
                                onLoading?.invoke(false)
                            }
                        }
                    )
                }, 200)
            }
        }

        /**
         * Loading is reported before the picker opens and is cleared either in handleResult or on
         * cancel.
         */
        private fun selectFromGallery() {
            onLoading?.invoke(true)
            PictureSelectorUtils.selectImage(
                activity = activity,
                multiSelect = multiSelect,
                cropConfig = cropConfig,
                listener = object : PictureSelectResultListener {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        handleResult(result)
                    }

                    override fun onCancel() {
                        onLoading?.invoke(false)
                    }
                }
            )
        }

        /**
         * Loading is cleared first, then each picked item is handled on its own. A multi-select
         * result can therefore emit several onImageSelected, onError and upload calls, and the
         * preview ends up showing the last valid image. Example: three items where the second file
         * is missing give two uploads and one 图片文件不存在 error.
         */
        private fun handleResult(result: java.util.ArrayList<LocalMedia>?) {
            onLoading?.invoke(false)
            if (result != null && result.isNotEmpty()) {
                for (media in result) {
                    val cutPath = media.cutPath
                    // The media.cutPath path is used only when cropping is on and it is non-empty.
                    // Otherwise media.realPath is used.
                    val path = if (cropConfig.enableCrop && !cutPath.isNullOrEmpty()) {
                        media.cutPath
                    } else {
                        media.realPath
                    }
                    if (!path.isNullOrEmpty()) {
                        val file = File(path)
                        // A path can be non-empty yet name a missing file; that case is reported
                        // rather than uploaded.
                        if (file.exists()) {
                            LogUtil.e("---------msg", " -- --- - 从相册选取的图片----handleResult： path:$path ")
                            onImageSelected?.invoke(path)
                            if (isCircle) {
                                imageView?.setUrlCircle(path)
                            } else {
                                imageView?.setUrl(path)
                            }
                            // media.cutPath is passed even when media.realPath was uploaded. It is deleted
                            // afterwards only when cropping is on.
                            uploadFile(file, media.cutPath)
                        } else {
                            onError?.invoke("图片文件不存在")
                        }
                    } else {
                        onError?.invoke("获取图片路径失败")
                    }
                }
            } else {
                // Covers both a null and an empty result list.
                onError?.invoke("未选择任何图片")
            }
        }

        /**
         * Uses the avatar-editing permission scenario for both camera and gallery; the block runs
         * only once PermissionManager reports the grant.
         */
        private fun checkAndRequestPermissions(onPermissionGranted: () -> Unit) {
            PermissionManager.checkAndRequestPermission(
                activity = activity,
                scenario = PermissionManager.Scenarios.avatarEdit(
                    onPermissionGranted = onPermissionGranted
                )
            )
        }

        private fun uploadFile(file: File, cutPath : String?) {
            // Loading is turned back on only when an upload will actually happen. With neither
            // autoUpload nor onUpload set, the picked file is only previewed and nothing further
            // is called.
            if (autoUpload || onUpload != null) onLoading?.invoke(true)
            // On this path the builder never clears loading itself; onLoading and onError are
            // handed to the manager, and only success is wrapped here.
            if (autoUpload) {
                // 使用统一的上传管理器接口上传
                getUploadManager().uploadImage(
                    file = file,
                    uploadType = uploadType,
                    imageView = imageView,
                    isCircle = isCircle,
                    onLoading = onLoading,
                    onSuccess = { fileUploadBean ->
                        // 上传成功后删除裁剪文件
                        if (cropConfig.enableCrop && !cutPath.isNullOrEmpty()) {
                            // Deleting the crop copy is best-effort; a failure is only printed and
                            // does not stop the success callbacks.
                            try {
                                File(cutPath).delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        onUploadSuccess?.invoke(fileUploadBean)
                        onSuccess?.invoke(fileUploadBean.url ?: "")
                    },
                    onError = onError
                )
            } else {
                // 如果不自动上传，触发手动上传回调
                onUpload?.invoke(file) { success, url ->
                    onLoading?.invoke(false)
                    // 删除裁剪文件
                    if (cropConfig.enableCrop && !cutPath.isNullOrEmpty()) {
                        try {
                            File(cutPath).delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Crop cleanup runs before the result is reported, whether the upload
                    // succeeded or not. On failure a fixed message is sent and the callback's
                    // string is dropped.
                    if (success) {
                        onSuccess?.invoke(url ?: "")
                    } else {
                        onError?.invoke("上传失败")
                    }
                }
            }
        }
    }




    /**
     * 创建Builder实例（Activity）
     * @param activity 当前Activity
     * @return Builder实例
     */
    fun with(activity: Activity): Builder {
        // Each call returns a fresh builder, so settings and callbacks are never shared between
        // picks.
        return Builder(activity)
    }

    /**
     * 创建Builder实例（Fragment，使用 requireActivity()）
     * @param fragment 当前Fragment
     * @return Builder实例
     */
    fun with(fragment: Fragment): Builder {
        // requireActivity() throws if the fragment is not attached, so this has to be called while
        // it is.
        return Builder(fragment.requireActivity())
    }
}
