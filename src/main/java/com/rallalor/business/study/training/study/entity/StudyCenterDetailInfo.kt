/*
 * Parcelable detail of one study task, covering its courses, progress, timing and status, from
 * which an expiry flag is derived and copied onto every course item.
 */
package com.rallalor.business.study.training.study.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyCenterDetailInfo(
    val courseList: List<CourseTaskItem>,
    val progress: Float,
    val remainingTime: Long,
    val status: Int,
    val studiedDuration: Long,
    val studyMode: Int,
    val studyRole: String,
    val taskId: String,
    val totalDuration: Long,
    val taskType: Int? = 1
) : Parcelable {

    val expireStatusCourseList: List<CourseTaskItem>
        get() = courseList.apply {
            // Every read sets each course's isExpire in place and returns the same list, not a
            // copy.
            forEach { it.isExpire = this@StudyCenterDetailInfo.isExpire }
        }

    /**
     * Status 2 or 3 with remainingTime at 0 or below counts as expired; status 1 never does.
     */
    val isExpire: Boolean
        get() = status in 2..3 && remainingTime <= 0
}
