package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 推荐明细
 */
@Parcelize
data class PromotionDetailResponse(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false,
    @SerializedName("list")
    val list: List<PromotionAmountEntity>? = null,
    @SerializedName("pageNum")
    val pageNum: Int = 0,
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("total")
    val total: Int = 0
) : Parcelable
