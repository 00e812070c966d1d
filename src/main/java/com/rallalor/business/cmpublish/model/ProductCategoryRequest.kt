/*
 * Carries optional filter fields for a product category query, each left null when not set.
 */
package com.rallalor.business.cmpublish.model

data class ProductCategoryRequest(
    val name: String? = null,
    val shopId: String? = null,
    val status: Int? = null,
    val type: Int? = null
)
