/*
 * Holds one product that can be published with a note, with listing, price, stock, shop and
 * commission fields, and travels between Android components through Parcelize. Its selection and
 * disabled fields are mutable, so a screen can change them in place. Equality and hashing look
 * only at productId, so copies that differ in price or selection still match and merge in sets and
 * maps.
 */
package com.rallalor.business.cmpublish.model

import java.util.Objects

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductItem(
    val productId: String? = "",
    val name: String? = "",
    val sales: String? = "",
    val rate: Double = 0.0,
    val picFileUrl: String? = "",
    val soldCount: Int? = 0,
    var address: String? = null,
    val sellingPrice: Double = 0.0,
    val price: Double = 0.0,
    var isSelected: Boolean = false,
    var isDisabled: Boolean = false,
    var disabledReason: String? = "",
    val productType: Int = 0,
    val publishStatus: Int = 0,
    val sales30: Int = 0,
    val sellingPriceMax: Double = 0.0,
    val shopCartNum: Int = 0,
    val shopId: String? = "",
    var shopName: String? = "",
    val skuId: String? = null,
    val specMode: Int? = 0,
    val stock: Int? = 0,
    val stockStatus: Int? = 0,
    val promotionPv: String? = null,
    val pointsServiceRate: String? = "0",
    val promotionServiceRate: String? = "0",
    val expectedEarnedCommission: String? = "0"
) : NotePublishItem() {
    // Items are identified by productId alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With Kotlin's ==, two items whose productId is null on both sides count as equal.
        if (other == null || ProductItem::class.java != other.javaClass) return false
        val that = other as ProductItem
        return productId == that.productId
    }

    override fun hashCode(): Int {
        // This hashes the same single field that equals checks. Changing isSelected or isDisabled
        // while an item sits in a HashSet therefore leaves its bucket unchanged.
        return Objects.hash(productId)
    }

    override fun toString(): String {
        // This lists every constructor property by hand, so a new property must be added here to
        // show up in logs.
        return "ProductItem(productId=$productId, name=$name, sales=$sales, rate=$rate, picFileUrl=$picFileUrl, soldCount=$soldCount, address=$address, sellingPrice=$sellingPrice, price=$price, isSelected=$isSelected, isDisabled=$isDisabled, disabledReason=$disabledReason, productType=$productType, publishStatus=$publishStatus, sales30=$sales30, sellingPriceMax=$sellingPriceMax, shopCartNum=$shopCartNum, shopId=$shopId, shopName=$shopName, skuId=$skuId, specMode=$specMode, stock=$stock, stockStatus=$stockStatus, promotionPv=$promotionPv, pointsServiceRate=$pointsServiceRate, promotionServiceRate=$promotionServiceRate, expectedEarnedCommission=$expectedEarnedCommission)"
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0
    }
}
