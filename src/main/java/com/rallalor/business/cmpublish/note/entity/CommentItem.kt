package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 评论实体
 */
@Parcelize
data class CommentItem(
    val id: Long?, // 评论ID
    val author: AuthorVO?, // 作者信息
    val merchantInfo: CommentMerchantInfo?, // 商家信息
    val userId: Long?, // 用户ID
    val content: String?, // 评论内容
    val authorType: String?, // 作者类型
    val ipProvinceId: Int?, // IP所在省份ID
    val ipProvince: String?, // IP所在省份
    val likeCount: Int?, // 点赞数
    val createTime: String?, // 创建时间
    val timestamp: Long?, // 时间戳
    val isLike: Boolean?, // 是否已点赞
    val parentId: Long?, // 父评论ID
    val cityCode: String?, // 城市代码
    val children: ChildrenComments?, // 子评论
    val isChildrenExpanded: Boolean? = null
) : Parcelable
