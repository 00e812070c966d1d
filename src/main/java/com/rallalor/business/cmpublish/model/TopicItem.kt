/*
 * Pairs a topic ID with its name, and Parcelize generates the Parcelable code.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicItem(
    val id: String,
    val name: String
) : Parcelable
