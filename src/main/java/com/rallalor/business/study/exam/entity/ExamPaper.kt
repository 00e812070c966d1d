/*
 * Immutable, parcelable exam paper record holding a score, a suggested time, a set of flags and an
 * optional list of ExamQuestionGroup entries. Every field is nullable, so readers must handle
 * values that are absent.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamPaper(
        val paperId: String?,
        val name: String?,
        val score: Float?,
        val suggestTime: Int?,
        val suggestTimeStr: String?,
        val questionMess: Boolean?,
        val cheat: Boolean?,
        val maxCheatCount: Int?,
        val capture: Boolean?,
        val faceCheck: Boolean?,
        val examPaperDoTitleList: List<ExamQuestionGroup>?,
) : Parcelable
