/*
 * Lists the four upload states an image item can have.
 */
package com.rallalor.business.cmpublish.model

enum class UploadStatus {
    WAITING,    // 等待上传
    UPLOADING,  // 正在上传
    SUCCESS,    // 上传成功
    FAILED;     // 上传失败

    companion object {
        /**
         * Maps an exact constant name to its status, and any other name gives WAITING instead of
         * throwing. For example, "success" in lower case gives WAITING.
         */
        fun fromString(value: String): UploadStatus {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                WAITING // 默认返回等待上传状态
            }
        }
    }
}
