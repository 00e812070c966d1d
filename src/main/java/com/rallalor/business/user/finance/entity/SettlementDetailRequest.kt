/*
 * Parcelable request carrying a single recordId, which Gson serializes under the same key.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettlementDetailRequest(
    @SerializedName("recordId")
    val recordId: String = ""
) : Parcelable
