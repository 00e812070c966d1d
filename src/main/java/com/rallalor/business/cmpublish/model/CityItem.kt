/*
 * City entry with an id, name and code, unselected by default.
 */
package com.rallalor.business.cmpublish.model

data class CityItem(
    val id: String,
    val name: String,
    val code: String,
    val isSelected: Boolean = false
)
