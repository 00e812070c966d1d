/*
 * Immutable exam outcome holding question counts, a score and per-question answer statuses, made
 * Parcelable by Parcelize so it can travel in a Bundle.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamResult(
    val totalQuestions: Int,
    val correctCount: Int,
    val wrongCount: Int,
    val unansweredCount: Int,
    val score: Int,
    val answerStatusList: List<AnswerStatus>
) : Parcelable
