/*
 * Parcelable data holding a splash delay and splash URL, both strings.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashInfo(
    val timeDelay: String,
    val splashUrl: String,
): Parcelable
