/*
 * Holds one page of the promoter list response: the promoters on it and whether a further page
 * exists.
 */
package com.rallalor.business.cmpublish.talentagent.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so callers must handle null as well as the defaults.
 */
@Parcelize
data class PromotersListBean(
    /**
     * 还有下一页数据
     */
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = false,
    /**
     * 绑定的达人列表
     */
    @SerializedName("promoters")
    val promoters: List<PromotersBean>? = listOf(),
) : Parcelable
