/*
 * Lists the two upload kinds: a default upload and an ID-card upload.
 */
package com.rallalor.business.bcommon.imageloader.upload

/**
 * 上传类型
 */
enum class UploadType {
    DEFAULT,
    ID_CARD
}
