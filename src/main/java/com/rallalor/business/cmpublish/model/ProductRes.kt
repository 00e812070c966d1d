/*
 * Pairs a list of ProductItem entries with an Int total.
 */
package com.rallalor.business.cmpublish.model

data class ProductRes(
    val list: List<ProductItem>,
    val total: Int
)
