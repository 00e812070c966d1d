package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 结算记录响应
 */
@Parcelize
data class SettlementRecordResponse(
    /** 总数量 */
    @SerializedName("total")
    val total: Int = 0,

    /** 记录列表 */
    @SerializedName("list")
    val list: List<SettlementRecordEntity> = emptyList(),

    /** 当前页码 */
    @SerializedName("pageNum")
    val pageNum: Int = 1,

    /** 每页数量 */
    @SerializedName("pageSize")
    val pageSize: Int = 20,

    /** 总页数 */
    @SerializedName("pages")
    val pages: Int = 0,

    /** 是否有下一页 */
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false
) : Parcelable
