/*
 * Carries a user's available chiobeans and pv as strings, parcelable between Android components.
 */
package com.rallalor.business.maintab.main.tab.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class UserPropertyBean(
    val availableChiobeans: String = "",//当前可用串豆数
    val pv: String = "", //我的PV
) : Parcelable
