/*
 * Shows the replies under a comment, with ListAdapter diffing items through
 * SubCommentDiffCallback. Each ViewHolder attaches its reply and like listeners once, at creation,
 * and throttles each to one accepted click per 800 ms on that view. A click looks up the item at
 * the holder's current position and passes it to the constructor callbacks. bind fills the avatar,
 * names, reply target, content, time, like count and like icon.
 */
package com.rallalor.business.cmpublish.note.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemSubCommentBinding
import com.rallalor.business.cmpublish.note.entity.SubCommentItem
import com.rallalor.business.cmpublish.utils.CommentTimeUtils

/**
 * 评论回复适配器
 */
class SubCommentAdapter(
    private val onReplyClick: (SubCommentItem, View) -> Unit,
    private val onLikeClick: (SubCommentItem) -> Unit
) : ListAdapter<SubCommentItem, SubCommentAdapter.ViewHolder>(
    SubCommentDiffCallback()
) {

    /**
     * At 10000 or more the count is divided by 10000.0 and the Double is printed unrounded before
     * 万: 12345 becomes "1.2345万" and 10000 becomes "1.0万"; smaller counts are shown as plain
     * digits.
     */
    private fun formatLikeCount(count: Int): String {
        return if (count >= 10000) {
            // 以万为单位显示
            val wan = count / 10000.0
            "${wan}万"
        } else {
            count.toString()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Inner so the listeners and bind can call the adapter's getItem and formatLikeCount.
     */
    inner class ViewHolder(val binding: ItemSubCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // 防止 800ms 内重复点击
            binding.btnReply.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes only when more than 800 ms have passed since the last accepted
                // click on this view, so clicks at 0 ms and 500 ms fire once; a Checkable view
                // always passes.
                if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTimeMillis
                    // The position is read at click time, not captured at creation, so the item
                    // matches the current list; NO_POSITION skips the callback.
                    val subComment = bindingAdapterPosition
                    if (subComment != RecyclerView.NO_POSITION) {
                        onReplyClick.invoke(
                            getItem(subComment),
                            binding.root
                        )
                    }
                }
            }
            binding.ivLike.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTimeMillis
                    val subComment = bindingAdapterPosition
                    if (subComment != RecyclerView.NO_POSITION) {
                        onLikeClick.invoke(getItem(subComment))
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(subComment: SubCommentItem) {
            binding.apply {
                // 加载头像
                ivAvatar.setUrlCircle(subComment.author?.avatar)
                val authorName = subComment.author?.userName ?: ""
                val targetName = subComment.parBaseAuthorVO?.userName.orEmpty()
                // 设置作者名
                tvAuthorName.text = authorName

                // 显示回复目标
                if ((subComment.parentId ?: 0L) != 0L && targetName.isNotEmpty() && bindingAdapterPosition != 0) {
                    // Reached only when parentId is non-null and nonzero, the target name is
                    // non-empty and the row is not at position 0.
                    ivReplyIcon.visibility = View.VISIBLE
                    tvReplyTarget.visibility = View.VISIBLE
                    tvReplyTarget.text = targetName
                } else {
                    // Hiding the views and clearing the text keeps a recycled row from showing a
                    // previous reply target.
                    ivReplyIcon.visibility = View.GONE
                    tvReplyTarget.visibility = View.GONE
                    tvReplyTarget.text = ""
                }

                // 设置评论内容
                tvContent.text = subComment.content

                // 设置时间
                tvTime.text = CommentTimeUtils.formatCommentTime(
                    subComment.timestamp,
                    subComment.createTime
                )

                // 设置点赞数
                val likeCount = subComment.likeCount ?: 0
                // A null likeCount shows "0".
                tvLikeCount.text = formatLikeCount(likeCount)

                // 设置点赞状态（使用drawable资源）
                val isLiked = subComment.isLike ?: false
                // A null isLike counts as not liked; both branches set an image so a recycled row
                // never keeps the old state.
                ivLike.setImageResource(
                    if (isLiked) R.drawable.ic_like_selected
                    else R.drawable.ic_like_normal
                )
            }
        }
    }
}
