/*
 * Parcelable question in which every field is non-null except analyze, which defaults to null;
 * correctAnswer is a Set, so it holds no duplicate values.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamQuestion(
    val id: String,
    val type: QuestionType,
    val title: String,
    val options: List<String>,
    val correctAnswer: Set<Int>,
    val analyze: String? = null
) : Parcelable
