/*
 * Holds one page of a paginated course list, with its paging counters and items.
 */
package com.rallalor.business.study.training.course.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseListEntity(
    val hasNextPage: Boolean,
    val list: List<CourseItem>,
    val pageNum: Int,
    val pages: Int,
    val total: Int
) : Parcelable
