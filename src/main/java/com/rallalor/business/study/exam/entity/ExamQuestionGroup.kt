/*
 * Parcelable group that pairs an optional name with an optional list of raw questions.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamQuestionGroup(
    val name: String?,
    val questionFrameList: List<ExamQuestionRaw>?
) : Parcelable
