/*
 * Binds second-level comment rows (CommentListItem.SubComment) in a multitype list and forwards
 * reply and like taps to the two constructor callbacks. onCreateViewHolder builds a ViewHolder
 * whose init installs both listeners once. onBindViewHolder then calls bind, which caches the
 * sub-comment and its parent comment id in the holder and fills the avatar, names, reply target,
 * content, time, city, tags and like state. On a tap, the cached data is used while the holder has
 * a position and a non-zero parent id; otherwise the item is read again from the binder's adapter
 * list at that position.
 */
package com.rallalor.business.cmpublish.note.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemSubCommentBinding
import com.rallalor.business.cmpublish.note.entity.CommentListItem
import com.rallalor.business.cmpublish.note.entity.SubCommentItem
import com.rallalor.business.cmpublish.utils.CommentTimeUtils
import me.drakeet.multitype.ItemViewBinder

/**
 * 二级评论 ViewBinder
 */
class SubCommentItemBinder(
    val onReplyClick: (subComment: SubCommentItem, v: LinearLayout, position: Int) -> Unit,
    val onLikeClick: (parentCommentId: Long, subComment: SubCommentItem, position: Int) -> Unit,
) : ItemViewBinder<CommentListItem.SubComment, SubCommentItemBinder.ViewHolder>() {

    /**
     * Declared inner so the listeners can reach the binder's adapter for the fallback lookup.
     */
    inner class ViewHolder(
        private val binding: ItemSubCommentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * bind sets these and the click listeners read them; a null comment or a parent id of 0
         * sends a tap to the adapter fallback.
         */
        private var currentSubComment: SubCommentItem? = null
        private var currentParentCommentId: Long = 0
        private var currentPosition: Int = RecyclerView.NO_POSITION

        init {
            // 回复点击
            val replyArea: View = binding.replyArea
            replyArea.setOnClickListener {
                // 防重复点击：800ms 内的再次点击忽略（Checkable 视图除外）
                val currentTimeMillis = System.currentTimeMillis()
                // Each clickable area keeps its own lastClickTime, so a reply tap does not block a
                // like tap that follows within 800 ms.
                if (currentTimeMillis - replyArea.lastClickTime > 800L || replyArea is Checkable) {
                    replyArea.lastClickTime = currentTimeMillis
                    // The position is read when the user taps; if it is NO_POSITION, neither
                    // branch matches and the tap is dropped.
                    val position = bindingAdapterPosition
                    when {
                        // 优先使用当前绑定的数据
                        position != RecyclerView.NO_POSITION &&
                                currentSubComment != null &&
                                currentParentCommentId != 0L -> {
                            // binding.root is passed as the LinearLayout argument the reply
                            // callback expects, together with the sub-comment and its position.
                            onReplyClick(
                                currentSubComment!!,
                                binding.root,
                                position
                            )
                        }
                        // fallback：从 adapter 中按 position 取数据
                        position != RecyclerView.NO_POSITION -> {
                            // getOrNull returns null for an index outside the list, and the type
                            // check skips rows of other item types, so a mismatched position
                            // ignores the tap.
                            val adapterItem = adapter.items.getOrNull(position)
                            if (adapterItem is CommentListItem.SubComment) {
                                onReplyClick(
                                    adapterItem.comment,
                                    binding.root,
                                    position
                                )
                            }
                        }
                        // 其他情况：忽略
                    }
                }
            }

            // 点赞点击
            val llLike: View = binding.llLike
            llLike.setOnClickListener {
                // 防重复点击：800ms 内的再次点击忽略（Checkable 视图除外）
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llLike.lastClickTime > 800L || llLike is Checkable) {
                    llLike.lastClickTime = currentTimeMillis
                    val position = bindingAdapterPosition
                    when {
                        // 优先使用当前绑定的数据
                        position != RecyclerView.NO_POSITION &&
                                currentSubComment != null &&
                                currentParentCommentId != 0L -> {
                            // Unlike reply, like also passes the parent comment id, which comes
                            // from the cache here and from the adapter item in the fallback.
                            onLikeClick(
                                currentParentCommentId,
                                currentSubComment!!,
                                position
                            )
                        }
                        // fallback：从 adapter 中按 position 取数据
                        position != RecyclerView.NO_POSITION -> {
                            val adapterItem = adapter.items.getOrNull(position)
                            if (adapterItem is CommentListItem.SubComment) {
                                onLikeClick(
                                    adapterItem.parentCommentId,
                                    adapterItem.comment,
                                    position
                                )
                            }
                        }
                        // 其他情况：忽略
                    }
                }
            }
        }

        /**
         * Runs on every bind and rebind; each view state it sets, visibilities included, is
         * assigned in both branches, so nothing carries over from the comment bound before.
         */
        @SuppressLint("SetTextI18n")
        fun bind(subComment: SubCommentItem, parentCommentId: Long) {
            // 缓存当前绑定的数据
            currentSubComment = subComment
            currentParentCommentId = parentCommentId
            currentPosition = bindingAdapterPosition // 记录当前 position

            // 用户头像
            binding.ivAvatar.setUrlCircle(subComment.author?.avatar, R.drawable.shape_circle_gray)
            // 作者名称：确保非空
            val authorName = subComment.author?.userName ?: ""
            // Missing names become empty strings, so the TextViews never show null.
            val parentName = subComment.parBaseAuthorVO?.userName ?: ""
            binding.tvAuthorName.text = authorName
            // 回复的不是一级评论时显示回复对象，否则隐藏
            if (subComment.parentId != null && subComment.parentId != subComment.oneCommentId) {
                binding.ivReplyIcon.visibility = View.VISIBLE
                binding.tvReplyTarget.visibility = View.VISIBLE
                binding.tvReplyTarget.text = parentName
            } else {
                binding.ivReplyIcon.visibility = View.GONE
                binding.tvReplyTarget.visibility = View.GONE
                // The text is cleared too, because the holder may be reused from a row that showed
                // a target.
                binding.tvReplyTarget.text = ""
            }
            // 内容
            binding.tvContent.text = subComment.content
            // 时间与城市
            val time = CommentTimeUtils.formatCommentTime(subComment.timestamp, subComment.createTime)
            binding.tvTime.text = time
            binding.tvCity.text = subComment.ipProvince
            // 达人标签
            binding.tvDarenTag.visibility = if (subComment.author?.isDaren == true) View.VISIBLE else View.GONE
            // 作者标签
            val currentUserId = UserInfoManager.getUserBaseInfo()?.userId
            val authorUserId = subComment.author?.userId
            // The viewer's id from UserInfoManager is compared with the author's id turned into a
            // string; the tag shows only when the two match.
            binding.tvAuthorTag.visibility =
                if (currentUserId == authorUserId.toString()) View.VISIBLE else View.GONE
            // 点赞数
            val likeCount = subComment.likeCount?: 0
            binding.tvLikeCount.text = formatLikeCount(likeCount)
            // 点赞状态
            val isLiked = subComment.isLike == true
            // A null isLike counts as not liked.
            val iconRes = if (isLiked) {
                R.drawable.ic_like_selected
            } else {
                R.drawable.ic_like_normal
            }
            binding.ivLike.setImageResource(iconRes)
            // 去掉底部外边距
            val layoutParams = binding.root.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = 0
                binding.root.layoutParams = layoutParams
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemSubCommentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: CommentListItem.SubComment
    ) {
        // The parentCommentId handed to bind here is the value the like callback later receives
        // from the cache.
        holder.bind(item.comment, item.parentCommentId)
    }

    @SuppressLint("DefaultLocale")
    private fun formatLikeCount(count: Int): String {
        return when {
            count >= 10000 -> {
                val formatted = count / 10000.0
                String.format("%.1f万", formatted)
            }
            count == 0 -> "赞"
            else -> count.toString()
        }
    }
}
