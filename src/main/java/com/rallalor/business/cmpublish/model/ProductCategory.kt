/*
 * Represents a selectable product category that forms a tree through subList.
 */
package com.rallalor.business.cmpublish.model

/**
 * isSelected is the only mutable field, and a null subList means the category has no children.
 */
data class ProductCategory(
    val id: String,
    val name: String,
    var isSelected: Boolean = false,
    val subList: List<ProductCategory>?
) {
}
