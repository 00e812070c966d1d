/*
 * Describes one image-pick request: selection mode, camera use, crop settings, and upload,
 * loading, error and success callbacks; only onUpload is required.
 */
package com.rallalor.common.utils.pictureselector

data class ImagePickerConfig(
    val multiSelect: Boolean = false,
    val takePhotoEnabled: Boolean = false,
    val cropConfig: ImagePickerCropConfig = ImagePickerCropConfig(),
    val onUpload: (Any, Any) -> Unit,
    val onLoading: ((Any) -> Unit)? = null,
    val onError: ((Any) -> Unit)? = null,
    val onSuccess: ((Any) -> Unit)? = null,
)
