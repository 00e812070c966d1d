/*
 * Parcelable option record of an exam question, in which every field, score included, may be null.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamOptionRaw(
        val key: String?,
        val itemUuid: String?,
        val prefix: String?,
        val content: String?,
        val score: Float?,
) : Parcelable
