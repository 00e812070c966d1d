/*
 * Parcelable page of waterfall items with its paging counts; no field is nullable.
 */
package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WaterfallListEntity(
    val hasNextPage: Boolean, val list: List<WaterfallItem>, val pageNum: Int, val pages: Int, val total: Int
) : Parcelable
