package com.rallalor.business.cmpublish.model

/**
 * A row of the location search list; distance is already formatted for display.
 */
data class LocationItem(
    val name: String,
    val address: String,
    val distance: String = "",
    val isSelected: Boolean = false
)
