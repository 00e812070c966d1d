/*
 * Callback interface receiving the MerchantItem chosen by the user.
 */
package com.rallalor.business.cmpublish.view.callback

import com.rallalor.business.cmpublish.model.MerchantItem

/**
 * 商家点击事件回调
 */
interface MerchantClickCallback {
    fun onMerchantClick(merchant: MerchantItem)
}
