/*
 * A titled image URL with a mutable pendingRemoval flag that starts false.
 */
package com.rallalor.business.cmpublish.model

data class ImageItem(val title: String, val imageUrl: String, var pendingRemoval: Boolean = false)
