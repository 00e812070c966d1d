/*
 * Carries a comment's note id, text, optional parent and reply target, and the position sent with
 * it.
 */
package com.rallalor.business.cmpublish.note.api

import com.rallalor.base.manager.location.LocationManager

data class PublishCommentRequest(
    val noteId: String,
    val content: String,
    val parentId: Long? = null,
    val replyUserId: Long? = null,
    val longitude: Double = LocationManager.currentLocation?.longitude ?: 116.427712,
    val latitude: Double = LocationManager.currentLocation?.latitude ?: 39.914396
)
