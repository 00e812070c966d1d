/*
 * Carries one image ID as a Parcelable request for ID-card OCR recognition.
 */
package com.rallalor.business.user.identity.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 身份证OCR识别请求
 *
 * @property imageId 身份证图片ID
 */
@Parcelize
data class IdCardOcrRequest(
    val imageId: String
) : Parcelable {

    /**
     * Gives the same text the data-class default toString would produce.
     */
    override fun toString(): String {
        return "IdCardOcrRequest(imageId=$imageId)"
    }
}
