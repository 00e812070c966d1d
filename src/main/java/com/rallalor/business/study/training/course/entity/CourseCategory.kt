/*
 * A Parcelable id and name pair, so a category can travel in Intents or Bundles.
 */
package com.rallalor.business.study.training.course.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseCategory(
    val id: String,
    val name: String
) : Parcelable
