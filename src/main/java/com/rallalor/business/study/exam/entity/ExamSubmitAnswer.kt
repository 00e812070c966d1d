/*
 * Parcelable submission payload that pairs paper identifiers, time and score with a non-null list
 * of per-question answer frames; every scalar field is nullable.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamSubmitAnswer(
    val id: String?,
    val paperId: String?,
    val childPaperId: String? = null,
    val doTime: Long?,
    val score: Int?,
    val questionAnswerFrameList: List<ExamSubmitQuestionAnswerFrame>
) : Parcelable
