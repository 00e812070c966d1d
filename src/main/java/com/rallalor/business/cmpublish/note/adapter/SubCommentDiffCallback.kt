/*
 * Lets ListAdapter diff reply lists: items with the same id are the same row, and that row counts
 * as changed when old and new items are not equal by equals().
 */
package com.rallalor.business.cmpublish.note.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rallalor.business.cmpublish.note.entity.SubCommentItem

class SubCommentDiffCallback : DiffUtil.ItemCallback<SubCommentItem>() {
    override fun areItemsTheSame(oldItem: SubCommentItem, newItem: SubCommentItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SubCommentItem, newItem: SubCommentItem): Boolean = oldItem == newItem
}
