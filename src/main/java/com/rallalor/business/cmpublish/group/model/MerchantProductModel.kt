/*
 * Wraps a possibly null list of ProductItem entries for a merchant.
 */
package com.rallalor.business.cmpublish.group.model

import com.rallalor.business.cmpublish.model.ProductItem

data class MerchantProductModel(
    val list: List<ProductItem>?
)
