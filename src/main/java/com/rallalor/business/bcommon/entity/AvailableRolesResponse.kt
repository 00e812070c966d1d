/*
 * Carries a nullable role list with a user source and jump URL, parcelable for passing between
 * Android components.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableRolesResponse(
    val userSource: Int? = 0,
    val jumpUrl: String? = "",
    @SerializedName(value = "availableRoles", alternate = ["roles"]) val availableRoles: List<BusinessRole>?
) : Parcelable
