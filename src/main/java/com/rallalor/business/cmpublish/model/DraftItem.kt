/*
 * Parcelable post draft whose getters reduce nested merchant, product and group-buy objects to
 * ids, with empty id lists becoming null.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftItem(
        val id: String,
        val userId: String? = null,
        val noteId: String? = null,
        val images: List<DraftImageItem>,
        val title: String,
        val content: String,
        val locationInfo: MerchantAddressItem? = null,
        val merchantInfo: MerchantItem? = null,
        val products: List<ProductItem>? = null,
        val groupBuyItems: List<GroupItem>? = null,
        val createTime: Long = System.currentTimeMillis()
) : Parcelable{
    val merchantId: String?
        get() = merchantInfo?.shopId

    val productIds: List<String>?
        get() = products?.mapNotNull { productItem ->
            productItem.productId
        }?.ifEmpty {
            // Products without an id are skipped; if none remain, null is returned instead of an
            // empty list.
            null
        }

    val activityIds: List<String>?
        get() = groupBuyItems?.map { groupItem->
            groupItem.activityId
        }?.filter {
            // Empty activity ids are dropped first, so a list of only empty ids also yields null.
            it.isNotEmpty()
        }?.ifEmpty {
            null
        }
}
