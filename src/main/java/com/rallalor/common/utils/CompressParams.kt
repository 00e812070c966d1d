/*
 * Holds target video encoding values: size, bitrate, frame rate, key-frame interval.
 */
package com.rallalor.common.utils

data class CompressParams(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val frameRate: Int,
    val keyFrameInterval: Int
)
