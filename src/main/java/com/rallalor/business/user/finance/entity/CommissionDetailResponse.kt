/*
 * Models one page of commission detail results, with its paging metadata alongside the entry list,
 * and is Parcelable.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * list can be null, so callers must check it before use, while the counters default to 0 and
 * hasNextPage to false.
 */
@Parcelize
data class CommissionDetailResponse(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false,
    @SerializedName("list")
    val list: List<CommissionDetailEntity>? = null,
    @SerializedName("pageNum")
    val pageNum: Int = 0,
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("total")
    val total: Int = 0
): Parcelable
