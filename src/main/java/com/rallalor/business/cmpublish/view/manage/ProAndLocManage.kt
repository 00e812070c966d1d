/*
 * Keeps, in one shared object, the merchant and address picked by the user, which only this object
 * can set, and sets of products grouped by string key. clearProducts empties only the groups,
 * while clearAll also drops both picks.
 */
package com.rallalor.business.cmpublish.view.manage

import com.rallalor.business.cmpublish.model.MerchantAddressItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ProductItem

object ProAndLocManage {

    var currentMerchant: MerchantItem? = null
        private set
    var currentPosition: MerchantAddressItem? = null
        private set
    private var currentProduct: ProductItem? = null

    private val dataMap = mutableMapOf<String, MutableSet<ProductItem>>()

    fun clearAll() {
        dataMap.clear()
        currentMerchant = null
        currentProduct = null
        currentPosition = null
    }

    fun clearProducts() {
        dataMap.clear()
    }

    /**
     * A known key returns the live stored set, so callers change it in place; an unknown key gets
     * a new empty set that is never stored, so update on it changes nothing.
     */
    fun getData(key: String): MutableSet<ProductItem> {
        return dataMap[key] ?: mutableSetOf()
    }

    fun putData(key: String, item: ProductItem) {
        if (!dataMap.containsKey(key)) {
            dataMap[key] = mutableSetOf()
        }
        dataMap[key]?.add(item)
    }

    fun saveLocation(position: MerchantAddressItem) {
        currentPosition = position
    }

    fun saveMerchant(merchant: MerchantItem) {
        currentMerchant = merchant
    }

    fun update(key: String, productItem: ProductItem) {
        val data = getData(key)
        data.remove(productItem)
        println(data.size)
    }
}
