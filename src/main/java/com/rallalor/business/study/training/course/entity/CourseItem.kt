/*
 * A Parcelable course list entry; only properties may be null.
 */
package com.rallalor.business.study.training.course.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseItem(
    val coverImage: String,
    val id: String,
    val name: String,
    val properties: String?
) : Parcelable
