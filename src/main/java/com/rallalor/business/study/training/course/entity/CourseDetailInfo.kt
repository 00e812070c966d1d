/*
 * A Parcelable course detail where every field has a default, so an empty instance can be built;
 * nullable fields default to empty text or zero, not null.
 */
package com.rallalor.business.study.training.course.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseDetailInfo(
    val coursewareId: String = "",
    val type: Int = 0,
    val name: String = "",
    val coverImage: String? = "",
    val archiveName: String? = "",
    val properties: String? = "",
    val duration: Long = 0L,
    val studiedDuration: Long? = 0L,
    val description: String? = "",
    val fileUrl: String? = "",
    val status: Int? = 0,
    val videoProgress: Long? = 0L,
    val richText: String? = ""
) : Parcelable {
    /**
     * Only type 1 counts as video; for example, type 0 or 2 returns false.
     */
    fun isVideo(): Boolean = type == 1
}
