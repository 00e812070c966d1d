/*
 * Parcelable course entry in a study task, tracking studied versus total courseware and an overdue
 * flag.
 */
package com.rallalor.business.study.training.study.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseTaskItem(
    val courseId: String,
    val courseName: String,
    val status: Int, //3-已完成
    val studiedCourseware: Int,
    val totalCourseware: Int,
    var isExpire: Boolean = false //是否逾期
): Parcelable {
    /**
     * Only status 3 counts as finished.
     */
    fun isFinished() = status == 3
}
