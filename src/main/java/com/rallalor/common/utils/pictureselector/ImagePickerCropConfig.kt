/*
 * Crop settings read by ImageCropEngine; by default cropping is off and free-style, quality is 90,
 * and bottom controls show.
 */
package com.rallalor.common.utils.pictureselector

data class ImagePickerCropConfig(
    val enableCrop: Boolean = false,
    val cropType: ImagePickerCropType =  ImagePickerCropType.CUSTOM,
    val outputX: Int = 512,
    val outputY: Int = 512,
    val compressionQuality: Int = 90,
    val isHideBottomControls: Boolean = false,
)
