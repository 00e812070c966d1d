/*
 * Pairs a merchant's shop details with one product's details.
 */
package com.rallalor.business.cmpublish.group.model

data class MerchantData(val shopDetail: MerchantDetail, val productDetail: ProductDetail)
