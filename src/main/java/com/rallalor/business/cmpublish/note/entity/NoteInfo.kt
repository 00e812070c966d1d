/*
 * Holds a note's avatar, text, place, times, resources, and like, collect and comment counts and
 * flags, and builds a display line from address and createTime.
 */
package com.rallalor.business.cmpublish.note.entity

import com.rallalor.business.cmpublish.model.LocationDo

/**
 * Only content and createFullTime can be reassigned. In formattedCreateTime, a null address or
 * createTime becomes empty, and two spaces separate the parts: createTime "x y" with the default
 * address gives "上海市  x".
 */
data class NoteInfo(
    val avatar: String?,
    val title: String? = null,
    var content: String? = null,
    val address: String? = "上海市",
    val createTime: String?,
    val location: LocationDo?,
    var createFullTime: String?,
    val resources: List<BannerInfo>?,
    val likeCount: Int? = 0,
    val collectCount: Int? = 0,
    val commentCount: Int? = 0,
    val isLike: Boolean? = false,
    val isCollect: Boolean? = false
) {
    // Address followed by the date part (before the first space) of createTime
    val formattedCreateTime: String
        get() = "${address.orEmpty()}  ${createTime?.split(" ")?.get(0).orEmpty()}"
}
