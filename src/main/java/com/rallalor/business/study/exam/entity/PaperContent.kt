package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 试卷数据
 */
@Parcelize
data class PaperContent(
    val cheatCount: Int?,
    val remainTime: Long?,
    val paper: ExamPaper?,
    val answer: ExamSubmitAnswer? = null,
) : Parcelable
