/*
 * Groups a tip flag and message, both required, with an optional NoteVo, an optional ShopDetail,
 * and optional lists of ProductInfo and GroupItem.
 */
package com.rallalor.business.cmpublish.note.entity

import com.rallalor.business.cmpublish.model.GroupItem

data class NoteDetail(
    val showTips: Boolean, val message: String, val noteVo: NoteVo?,
    val shopDetail: ShopDetail?,
    val productCustomerList: List<ProductInfo>?,
    val activityCustomerList: List<GroupItem>?,

)
