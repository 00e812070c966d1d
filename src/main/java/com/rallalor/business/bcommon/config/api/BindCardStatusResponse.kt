/*
 * Carries the bound bank-card count; any count above zero means bound.
 */
package com.rallalor.business.bcommon.config.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BindCardStatusResponse(
    val count: Int // count > 0 说明已绑定银行卡
) : Parcelable
