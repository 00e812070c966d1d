/*
 * Mutable, parcelable answer state, where -1 marks no single choice and null leaves correctness
 * unset.
 */
package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerStatus(
        var selected: Set<Int> = emptySet(),
        var singleSelected : Int = -1,
        var correct : Boolean? = null
) : Parcelable
