/*
 * Parcelable role entry with code, display name and unlock time, all nullable strings.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessRole(
    val roleCode: String?,
    val roleName: String?,
    val unlockTime: String?,
) : Parcelable
