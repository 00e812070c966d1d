/*
 * A compression tuning whose defaults (0.6, 30, 2) pass its own validation.
 */
package com.rallalor.common.utils

data class CustomCompressConfig(
    val bitrateFactor: Float = 0.6f,    // 码率因子 (0.1-1.0)
    val frameRate: Int = 30,            // 帧率
    val keyFrameInterval: Int = 2       // 关键帧间隔(秒)
) {
    /**
     * Out-of-range values throw IllegalArgumentException at construction, e.g. frameRate 5.
     */
    init {
        require(bitrateFactor in 0.1f..1.0f) {
            "码率因子必须在0.1-1.0之间"
        }
        require(frameRate in 10..60) {
            "帧率必须在10-60fps之间"
        }
        require(keyFrameInterval in 1..5) {
            "关键帧间隔必须在1-5秒之间"
        }
    }
}
