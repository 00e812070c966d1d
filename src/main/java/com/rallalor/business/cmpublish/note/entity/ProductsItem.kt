/*
 * Groups product, location, shop-detail and group-buy payloads under one sealed type, so a `when`
 * over its four variants can be exhaustive.
 */
package com.rallalor.business.cmpublish.note.entity

import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.LocationDo

sealed class ProductsItem {
    /**
     * Every variant holds a nullable payload, so readers must handle an item with no data.
     */
    data class ProductItem(val products: ProductInfo?) : ProductsItem()

    data class LocationItem(val locationDo: LocationDo?) : ProductsItem()

    data class ShopDetailItem(val shopDetail: ShopDetail?) : ProductsItem()

    data class GroupBuyItem(val groupItem: GroupItem?) : ProductsItem()
}
