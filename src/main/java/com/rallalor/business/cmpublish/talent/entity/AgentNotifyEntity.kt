/*
 * Parcelable level notice from the server, which Gson reads from the keys level and needNotify.
 */
package com.rallalor.business.cmpublish.talent.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentNotifyEntity(
        @SerializedName("level")
        val level: Int = 0,
        @SerializedName("needNotify")
        val needNotify: Boolean? = false
) : Parcelable
