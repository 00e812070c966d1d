/*
 * Bundles a note, its shop and its products into one Parcelable value, and any of the three may be
 * null.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteDetail(
    val noteVo: NoteVo?,
    val shopDetail: ShopDetail?,
    val productCustomerList: List<ProductInfo>?
) : Parcelable
