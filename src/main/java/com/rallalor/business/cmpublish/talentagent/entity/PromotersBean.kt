/*
 * Holds one bound promoter row, parsed by Gson from the promoter list response and shown by
 * `TalentJuniorAdapter`; it is `Parcelable` so it can travel in a `Bundle` or `Intent`.
 */
package com.rallalor.business.cmpublish.talentagent.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default; the counts are `Int`, while the income stays a `String`
 * that the adapter formats.
 */
@Parcelize
data class PromotersBean(
    /**
     * 昵称
     */
    @SerializedName("nickName")
    val nickName: String? = "",
    /**
     * 头像
     */
    @SerializedName("avatar")
    val avatar: String? = "",
    /**
     * 绑定时间
     */
    @SerializedName("bindTime")
    val bindTime: String? = "",
    /**
     * 有效作品数量
     */
    @SerializedName("noteCount")
    val noteCount: Int? = 0,
    /**
     * 有效收益
     */
    @SerializedName("incomeAmount")
    val incomeAmount: String? = "",
    /**
     * 分享作品数
     */
    @SerializedName("sharedNoteCount")
    val sharedNoteCount: Int? = 0,
) : Parcelable
