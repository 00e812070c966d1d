/*
 * Parcelable name and numeric type for one service attached to a GroupItem.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupServiceItem(
    val serviceName: String = "",
    val serviceType: Int = 0
) : Parcelable
