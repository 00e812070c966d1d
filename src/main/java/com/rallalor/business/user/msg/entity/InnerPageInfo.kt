/*
 * Parcelable page and parameter string, both nullable and empty by default.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InnerPageInfo(
    val page: String? = "",
    val pageParams: String? = ""
) : Parcelable
