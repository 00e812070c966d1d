/*
 * Holds one course's task detail, its courseware list and studied and total counts, in a
 * Parcelable form that can be passed between Android components.
 */
package com.rallalor.business.study.training.study.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskListDetailInfo(
    val courseId: String,
    val courseName: String,
    val coursewareList: List<Courseware>,
    val mainTaskStatus: Int,
    val nextCourseId: String,
    val status: Int,
    val studiedCourseware: Int,
    val totalCourseware: Int,
    val taskType: Int
) : Parcelable
