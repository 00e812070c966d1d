/*
 * Parcelable courseware record with its duration, studied duration, status and type codes.
 */
package com.rallalor.business.study.training.study.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Courseware(
    val completed: Boolean? = false,
    val coursewareId: String,
    val coverImage: String,
    val description: String,
    val duration: Long,
    val name: String,
    val properties: String?,
    val status: Int,
    val studiedDuration: Long,
    val type: Int,
) : Parcelable
