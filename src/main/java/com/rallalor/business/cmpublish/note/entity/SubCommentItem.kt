/*
 * Holds one second-level comment with every field nullable, and is Parcelable for passing between
 * Android components.
 */
package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCommentItem(
    val id: Long?,
    val userId: Long?,
    val author: AuthorVO?,
    val parBaseAuthorVO: AuthorVO?,
    // 评论的内容
    val content: String?,
    // ip归属地
    val ipProvinceId: Int?,
    // ip归属地位置，和 ipProvinceId 对应
    val ipProvince:String?,
    // 点赞数量
    val likeCount: Int?,
    // 回复id
    val parentId: Long?,
    val createTime: String?,
    // 创建评论的时间（用时间戳表示）
    val timestamp: Long?,
    // 是否点赞
    val isLike: Boolean?,
    var oneCommentId: Long?
) : Parcelable // 二级评论
