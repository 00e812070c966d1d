/*
 * Holds a parcelable product summary in which rate and sellingPrice are strings, unlike the Double
 * fields in ProductItem, and every field defaults to null.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInfo(
    val name: String? = null,
    val address: String? = null,
    val picFileUrl: String? = null,
    val productId: String? = null,
    val rate: String? = null,
    val sellingPrice: String? = null
) : Parcelable
