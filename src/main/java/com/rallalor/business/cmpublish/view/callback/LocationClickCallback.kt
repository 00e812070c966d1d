/*
 * Callback invoked when the user picks a merchant address item.
 */
package com.rallalor.business.cmpublish.view.callback

import com.rallalor.business.cmpublish.model.MerchantAddressItem

interface LocationClickCallback
{
    fun onLocationClick(loaction: MerchantAddressItem)
}
