/*
 * Models each row of a flattened comment list as one sealed type, so parent comments, sub-comments
 * and the view-more and collapse controls can sit in a single list.
 */
package com.rallalor.business.cmpublish.note.entity

/**
 * 扁平化评论列表项
 */
sealed class CommentListItem {
    data class ParentComment(val comment: CommentItem) : CommentListItem()
    /**
     * The parentCommentId field links this row to its parent comment.
     */
    data class SubComment(val comment: SubCommentItem, val parentCommentId: Long) :
        CommentListItem()

    data class ViewMoreButton(
        val parentCommentId: Long,
        val remainingCount: Int,
        val total: Int,
        val hasMoreOnServer: Boolean
    ) : CommentListItem()

    data class CollapseButton(val parentCommentId: Long) : CommentListItem()
}
