/*
 * Pairs a location with optional keywords, which are null when left out.
 */
package com.rallalor.business.cmpublish.model

data class AddressListRequest(
    val location: String,
    val keywords: String? = null,
)
