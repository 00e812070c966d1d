/*
 * Parcelable raw question in which every field is nullable, so any of them may be absent; options
 * arrive as ExamOptionRaw items, and the correct answer is spread over several separate fields.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamQuestionRaw(
    val questionId: String?,
    val questionType: Int?,
    val title: String?,
    val analyze: String?,
    val questionItemFrames: List<ExamOptionRaw>?,
    val correctKey: String?,
    val correctArrayKey: List<String>?,
    val correctPrefix: String?,
    val correctContent: String?,
    val correct: String?,
    val score: Float?,
    val trickScore: Float?,
    val itemOrder: Int?
) : Parcelable
