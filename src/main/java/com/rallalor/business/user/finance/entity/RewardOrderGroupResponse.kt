/*
 * Holds one page of reward order groups parsed by Gson, with counters for the current page, the
 * page count and the total items.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * list is nullable because an explicit null in the JSON replaces its empty default.
 */
@Parcelize
data class RewardOrderGroupResponse(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false,
    @SerializedName("list")
    val list: List<RewardOrderGroupEntity>? = emptyList(),
    @SerializedName("pageNum")
    val pageNum: Int = 0, //当前页
    @SerializedName("pages")
    val pages: Int = 0, //总页数
    @SerializedName("total")
    val total: Int = 0 //总条目数
) : Parcelable
