/*
 * Pairs an item name with a numeric score, defaulting to empty and 0.0.
 */
package com.rallalor.business.cmpublish.group.model

data class ScoreItem(
    val itemName: String = "",
    val score: Double = 0.0
)
