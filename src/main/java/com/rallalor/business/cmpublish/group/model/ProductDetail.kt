/*
 * Holds one product's details as read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. It is an immutable data class with no logic of its own beyond the
 * generated equals, hashCode, copy and component functions. Prices, service rates and commission
 * figures are kept as strings, so any arithmetic on them needs parsing first.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the JVM class gets a no-argument constructor that
 * Gson can call, and keys missing from the JSON keep these defaults. A key sent as JSON null can
 * still leave a non-null String or List property holding null. The three nullable fields default
 * to null, so an absent value differs from an empty one.
 */
data class ProductDetail(
    @SerializedName("albumPicFileIdList")
    val albumPicFileIdList: List<Long> = emptyList(),
    @SerializedName("albumPicFileList")
    val albumPicFileList: List<PicFile> = emptyList(),
    @SerializedName("attrTypeList")
    val attrTypeList: List<AttrType> = emptyList(),
    @SerializedName("description")
    val description: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("paramList")
    val paramList: List<ParamItem> = emptyList(),
    @SerializedName("picFileId")
    val picFileId: Long = 0,
    @SerializedName("picFileUrl")
    val picFileUrl: String = "",
    @SerializedName("productCategoryIdList")
    val productCategoryIdList: List<Long> = emptyList(),
    @SerializedName("productCategoryList")
    val productCategoryList: List<ProductCategory> = emptyList(),
    @SerializedName("productCode")
    val productCode: String = "",
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("productType")
    val productType: Int = 0,
    @SerializedName("publishType")
    val publishType: Int = 0,
    @SerializedName("rate")
    val rate: Double = 0.0,
    @SerializedName("promotionPv")
    val promotionPv: String? = null,
    @SerializedName("sales")
    val sales: Int = 0,
    @SerializedName("sales30")
    val sales30: Int = 0,
    @SerializedName("sellingPrice")
    val sellingPrice: String = "",
    @SerializedName("sellingPriceMax")
    val sellingPriceMax: String = "",
    @SerializedName("shopId")
    val shopId: String = "",
    @SerializedName("skuId")
    val skuId: String = "",
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("specMode")
    val specMode: Int = 0,
    @SerializedName("specSkuList")
    val specSkuList: List<SpecSku> = emptyList(),
    @SerializedName("specTypeList")
    val specTypeList: List<SpecType> = emptyList(),
    @SerializedName("stock")
    val stock: Int = 0,
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("promotionServiceRate")
    val promotionServiceRate: String = "",
    @SerializedName("pointsServiceRate")
    val pointsServiceRate: String = "",
    @SerializedName("expectedEarnedCommission")
    val expectedEarnedCommission: String? = null,
    @SerializedName("expectedEarnedPv")
    val expectedEarnedPv: String? = null
)
