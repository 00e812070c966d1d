/*
 * Parcelable answer for one question, holding its id and type plus optional answer fields that
 * default to null, so a constructor call can name only the fields it fills. Both scores are
 * carried as nullable strings rather than numbers.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamSubmitQuestionAnswerFrame(
    val questionId: String?,
    val questionType: Int?,
    val contentKey: String? = null,
    val contentArrayKey: List<String>? = null,
    val contentArray: List<String>? = null,
    val content: String? = null,
    val customerScore: String? = null,
    val questionScore: String? = null,
) : Parcelable
