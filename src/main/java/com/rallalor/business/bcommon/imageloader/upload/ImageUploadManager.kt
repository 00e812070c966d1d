/*
 * Uploads an image file through the repository on an IO coroutine, picking the avatar or ID-card
 * endpoint by upload type. Results are then handled on the main thread: loading is turned off, the
 * image is shown, and success or error is reported. Avatar uploads show the returned URL and pass
 * the response bean through, while ID-card uploads show the local file and build a new bean around
 * the returned data. Exceptions from either path are logged and reported through onError.
 * onLoading is only invoked with false here, so callers must switch it on themselves.
 */
package com.rallalor.business.bcommon.imageloader.upload

import android.widget.ImageView
import com.rallalor.base.glide.setUrl
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.entity.FileUploadBean
import com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片上传管理类
 *
 * 封装==图片上传==的全局控制逻辑
 * 整个上传过程在IO线程中进行, 回调方法切换到主线程执行
 */
@Singleton
class ImageUploadManager @Inject constructor(private val repository: ImageLoaderRepository) {

    /**
     * 上传头像图片
     */
    private suspend fun uploadAvatarFile(
        file: File,
        imageView: ImageView?,
        isCircle: Boolean,
        onLoading: ((isLoading: Boolean) -> Unit)?,
        onSuccess: ((result: FileUploadBean) -> Unit)?,
        onError: ((message: String) -> Unit)?
    ) {
        // 执行文件上传
        val result = repository.uploadAvatar(file)
        // A nonzero code or missing data counts as failure, and the server message is shown after
        // a fixed prefix.
        if (result.code != 0 || result.data == null) {
            withContext(Dispatchers.Main) {
                onLoading?.invoke(false)
                onError?.invoke("图片上传失败: ${result.message}")
            }
            return
        }
        withContext(Dispatchers.Main) {
            onLoading?.invoke(false)
            // isCircle only chooses circular or plain loading of the returned url.
            if (isCircle) {
                imageView?.setUrlCircle(result.data?.url)
            } else {
                imageView?.setUrl(result.data?.url)
            }
            // The non-null assertion holds because the check above returns whenever data is null.
            onSuccess?.invoke(result.data!!)
        }
    }

    private suspend fun uploadIdCardFile(
        file: File,
        imageView: ImageView?,
        onLoading: ((isLoading: Boolean) -> Unit)?,
        onSuccess: ((result: FileUploadBean) -> Unit)?,
        onError: ((message: String) -> Unit)?
    ) {
        // 执行文件上传
        val result = repository.uploadIdCardImg(file)
        if (result.code != 0 || result.data == null) {
            withContext(Dispatchers.Main) {
                onLoading?.invoke(false)
                onError?.invoke("图片上传失败: ${result.message}")
            }
            return
        }
        withContext(Dispatchers.Main) {
            onLoading?.invoke(false)
            // The preview comes from the local file path, not from anything in the response.
            imageView?.setUrl(file.absolutePath)
            // 组装成实体
            val fileUploadBean = FileUploadBean(
                file.absolutePath,
                null,
                file.absolutePath,
                result.data,
                "image",
                file.name
            )
            // The bean carries the local absolute path twice, with the response data and the file
            // name alongside it.
            onSuccess?.invoke(fileUploadBean)
        }
    }

    /**
     * 上传图片
     * @param file 文件对象
     * @param uploadType 图片类型（代表接口）
     */
    fun uploadImage(
        file: File,
        uploadType: UploadType,
        imageView: ImageView? = null,
        isCircle: Boolean = false,
        onLoading: ((isLoading: Boolean) -> Unit)? = null,
        onSuccess: ((result: FileUploadBean) -> Unit)? = null,
        onError: ((message: String) -> Unit)? = null
    ) {
        // 放入子线程里进行
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (uploadType) {
                    UploadType.DEFAULT -> uploadAvatarFile(file, imageView, isCircle, onLoading, onSuccess, onError)
                    UploadType.ID_CARD -> uploadIdCardFile(file, imageView, onLoading, onSuccess, onError)
                }
            } catch (e: Exception) {
                // This also covers exceptions thrown by the repository or by the callbacks, and
                // loading is stopped before the error is reported.
                withContext(Dispatchers.Main) {
                    onLoading?.invoke(false)
                    LogUtil.e("ImageUploadManager", "上传异常: $e")
                    onError?.invoke("图片上传失败: ${e.message}")
                }
            }
        }
    }
}
