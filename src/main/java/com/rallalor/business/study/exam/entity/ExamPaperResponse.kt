/*
 * Holds an exam id and paper content as nullable, Parcelable strings.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamPaperResponse(
    val examId: String?,
    val encryptPaperContent: String?
) : Parcelable
