/*
 * Bundles a list of GroupItem entries with a separately reported total count.
 */
package com.rallalor.business.cmpublish.model

data class GroupRes(
    val list: List<GroupItem>,
    val total: Int
)
