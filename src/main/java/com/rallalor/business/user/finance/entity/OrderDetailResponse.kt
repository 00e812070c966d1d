/*
 * Carries one page of order details read from JSON by Gson, with paging counters beside the items,
 * and can be passed between Android components as a Parcelable.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The list is nullable, so callers must handle null as well as an empty list.
 */
@Parcelize
data class OrderDetailResponse(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false,
    @SerializedName("list")
    val list: List<OrderDetailEntity>? = listOf(),
    @SerializedName("pageNum")
    val pageNum: Int = 0,
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("total")
    val total: Int = 0
): Parcelable
