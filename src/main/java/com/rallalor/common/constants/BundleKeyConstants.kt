/*
 * Holds the Bundle key used to pass a goods id between screens.
 */
package com.rallalor.common.constants

object BundleKeyConstants {
    //商品id 传递参数用
    const val GOODS_ID = "goodsId"
}
