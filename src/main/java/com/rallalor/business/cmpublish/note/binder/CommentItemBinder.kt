/*
 * Binds top-level comment entries of a multitype RecyclerView list to the comment item layout.
 * onCreateViewHolder inflates the view binding, and onBindViewHolder unwraps the ParentComment and
 * passes its CommentItem to the holder's bind. bind fills the avatar, name, badges, content, time,
 * province and like state. It also sets click gates on the reply area and the like row. A tap that
 * passes the gate goes, with the holder's current adapter position, to one of the two constructor
 * callbacks.
 */
package com.rallalor.business.cmpublish.note.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemCommentBinding
import com.rallalor.business.cmpublish.note.entity.CommentItem
import com.rallalor.business.cmpublish.note.entity.CommentListItem
import com.rallalor.business.cmpublish.utils.CommentTimeUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * ViewBinder for top-level comments.
 */
class CommentItemBinder(
	val onReplyClick: (CommentItem, LinearLayout, Int) -> Unit,
	val onLikeClick: (CommentItem, Int) -> Unit
	) : me.drakeet.multitype.ItemViewBinder<CommentListItem.ParentComment, CommentItemBinder.ViewHolder>() {

	override fun onBindViewHolder(holder: ViewHolder, item: CommentListItem.ParentComment) {
		holder.bind(item.comment)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		val binding = ItemCommentBinding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}

	inner class ViewHolder(private val binding: ItemCommentBinding) :
		RecyclerView.ViewHolder(binding.root) {

		@SuppressLint("DefaultLocale")
		private fun formatLikeCount(count: Int): String {
			return when {
				// Counts of ten thousand or more are shown in units of 万 with one decimal in the
				// device's default locale, e.g. 12345 → "1.2万" and 99999 → "10.0万".
				count >= 10000 -> "%.1f万".format(count / 10000.0)
				// Zero shows the plain like label instead of a number, and negative values fall
				// through to their digits.
				count == 0 -> "赞"
				else -> count.toString()
			}
		}

		fun bind(comment: CommentItem) {
			// Load avatar
			binding.ivAvatar.setUrlCircle(comment.author?.avatar, R.drawable.placeholder_user_avatar)

			// Set user info
			binding.tvUserName.text = comment.author?.userName
			binding.tvDarenTag.isVisible = comment.author?.isDaren == true
			// The author's userId is turned into a string so it can be compared with the signed-in
			// user's id.
			binding.tvAuthorTag.isVisible = UserInfoManager.getUserBaseInfo()?.userId == comment.author?.userId.toString()
			// Set content
			binding.tvContent.text = comment.content

			// Set time and city
			binding.tvTime.text = CommentTimeUtils.formatCommentTime(comment.timestamp, comment.createTime)
			binding.tvCity.text = comment.ipProvince

			// Set like count
			binding.tvLikeCount.text = formatLikeCount(comment.likeCount ?: 0)
			// A null isLike is treated like false and shows the normal icon.
			val likeIcon = if (comment.isLike == true) {
				R.drawable.ic_like_selected
			} else {
				R.drawable.ic_like_normal
			}
			binding.ivLike.setImageResource(likeIcon)

			// Set click listeners, ignoring repeated clicks within 800 ms
			val replyArea = binding.replyArea
			// Listeners are set again on every bind, so each one captures the comment bound at
			// that time.
			replyArea.setOnClickListener {
				val currentTimeMillis = System.currentTimeMillis()
				// The last-click time is stored per view. A click 500 ms after the previous one
				// fails the check and does not refresh the stored time. Checkable views always
				// pass.
				if (currentTimeMillis - getLastClickTime(replyArea) > 800L || replyArea is Checkable) {
					setLastClickTime(replyArea, currentTimeMillis)
					// The position is read at click time, so moves since binding are reflected.
					// NO_POSITION, which occurs during removal or a pending adapter update, drops
					// the click.
					val position = bindingAdapterPosition
					if (position != RecyclerView.NO_POSITION) {
						onReplyClick(comment, binding.llParent, position)
					}
				}
			}

			val llLike = binding.llLike
			llLike.setOnClickListener {
				val currentTimeMillis = System.currentTimeMillis()
				// Same gate as the reply area, keyed on llLike's own stored time.
				if (currentTimeMillis - getLastClickTime(llLike) > 800L || llLike is Checkable) {
					setLastClickTime(llLike, currentTimeMillis)
					val position = bindingAdapterPosition
					if (position != RecyclerView.NO_POSITION) {
						onLikeClick(comment, position)
					}
				}
			}
		}
	}
}
