/*
 * Fixed width:height crop ratios, plus CUSTOM for free-form cropping.
 */
package com.rallalor.common.utils.pictureselector

enum class ImagePickerCropType {
    SQUARE,
    RATIO_4_3,
    RATIO_16_9,
    RATIO_31_41,
    CUSTOM
}
