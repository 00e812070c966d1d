/*
 * Request body naming the business role whose state the server checks.
 */
package com.rallalor.business.bcommon.config.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessRoleStateRequest(
    val businessRole: String
) : Parcelable
