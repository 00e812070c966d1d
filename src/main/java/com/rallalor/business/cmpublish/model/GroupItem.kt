/*
 * Describes one product activity with its prices, sales figures and service tags, parcelized
 * through @Parcelize. The selection state, disabled state, disabled reason and address are mutable
 * vars changed in place. Because equality and hashing ignore them, two items sharing an activityId
 * collapse into one entry in sets and maps, whatever their other fields hold.
 */
package com.rallalor.business.cmpublish.model

import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
data class GroupItem(
    val productId: String = "",
    val activityPrice: Double = 0.0,
    val activityId: String = "",
    val name: String = "",
    val sales: String = "",
    val rate: Double = 0.0,
    val picFileUrl: String = "",
    val soldCount: Int = 0,
    var address: String? = null,
    val sellingPrice: Double = 0.0,
    val price: Double = 0.0,
    var isSelected: Boolean = false,
    var isDisabled: Boolean = false,
    var disabledReason: String? = "",
    val shopName: String? = null,
    val promotionPv: String? = "0",
    val pointsServiceRate: String? = "0",
    val promotionServiceRate: String? = "0",
    val expectedEarnedCommission: String? = "0",
    val serviceList: List<GroupServiceItem> = emptyList()
) : NotePublishItem() {

    // Items are identified by their activity id alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects subclasses, so only exact GroupItem instances can be
        // equal.
        if (other == null || javaClass != other.javaClass) return false
        val groupItem = other as GroupItem
        return activityId == groupItem.activityId
    }

    override fun hashCode(): Int {
        // Hashes activityId alone to stay consistent with equals, so toggling isSelected on an
        // item stored in a HashSet does not change its bucket.
        return Objects.hash(activityId)
    }
}
