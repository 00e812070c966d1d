/*
 * Names compression quality levels: three presets plus CUSTOM.
 */
package com.rallalor.common.utils

enum class VideoCompressQuality {
    LOW, MEDIUM, HIGH, CUSTOM
}
