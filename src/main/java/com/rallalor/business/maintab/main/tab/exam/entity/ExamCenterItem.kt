/*
 * Exam entry that @Parcelize makes Parcelable so it can pass between Android components; title and
 * status are never null.
 */
package com.rallalor.business.maintab.main.tab.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamCenterItem(
    val examId: String? = null,
    val examPaperName: String? = null,
    val businessRole: String? = null,
    val title: String = "",
    val status: Int = 0
) : Parcelable
