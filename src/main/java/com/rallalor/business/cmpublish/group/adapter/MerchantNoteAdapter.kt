/*
 * Renders a merchant's notes in a staggered grid and shows a single full-span empty card when the
 * list is empty. Callers replace the list through refreshData, which redraws every row. Each note
 * card sets its cover height to the nearest of three fixed aspect ratios, so the grid only ever
 * holds a few distinct card heights. Clicking a card passes the note to the constructor callback,
 * and tapping the empty card sends logged-out users to the login screen.
 */
package com.rallalor.business.cmpublish.group.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallalor.base.extension.formatLikeCount
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.UIUtils
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemNoteEmptyBinding
import com.rallalor.business.cmpublish.databinding.ItemNoteImagePdBinding
import com.rallalor.business.cmpublish.note.entity.WaterfallItem
import com.therouter.TheRouter
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * onNoteClick defaults to a no-op, so cards respond to taps but do nothing unless a callback is
 * passed.
 */
class MerchantNoteAdapter(
    private val onNoteClick: (WaterfallItem) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Assigning this directly does not notify the RecyclerView; refreshData pairs the assignment
    // with a redraw.
    var data: List<WaterfallItem> = listOf()

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_EMPTY = 1
    }

    // An empty list still reports one item so the empty card has a slot; with three notes the
    // count is 3.
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

    // The type depends only on whether the list is empty, never on position, so every row is
    // either a note card or the single empty card.
    override fun getItemViewType(position: Int): Int {
        return if (data.isNotEmpty() && data.size > 0) TYPE_DATA else TYPE_EMPTY
    }

    // Returns true when the text holds anything shaped like a tag: a pair of angle brackets whose
    // body may contain quoted strings, so a > inside quotes does not end the match. Text such as
    // "a < b" has no closing bracket and returns false.
    fun isHtml(input: String): Boolean {
        val p = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        return p.matcher(input).find()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            EmptyViewHolder(ItemNoteEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ImageViewHolder(ItemNoteImagePdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast runs for every holder, so the adapter requires a StaggeredGridLayoutManager;
        // with any other layout manager this line throws.
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        when (holder) {
            is ImageViewHolder -> {
                // Ensure we don't access out of bounds
                if (position < data.size) {
                    holder.bind(data[position])
                }
            }
            is EmptyViewHolder -> {
                // Full span stretches the empty card across all columns instead of leaving it in
                // one lane.
                layoutParams.isFullSpan = true
                holder.bind()
            }
        }
    }

    inner class ImageViewHolder(val binding: ItemNoteImagePdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(note: WaterfallItem) {
            // The height is set before the cover loads, so the staggered layout already has the
            // card's final height before the image arrives.
            val imageHeight = calculateImageHeight(note)
            val layoutParams = binding.imageView.layoutParams
            layoutParams.height = imageHeight
            binding.imageView.layoutParams = layoutParams

            binding.ivHead.setUrlCircle(note.author?.avatar, R.drawable.ic_default_head)
            binding.imageView.setUrlRound(note.coverImg, UIUtils.dp2px(20f))
            
            binding.flNoteState.visibility = View.GONE

            binding.ivStar.setBackgroundResource(
                if (note.isLike == true) R.drawable.ic_noteitem_liked
                else R.drawable.ic_noteitem_like
            )

            // Falls back to the body text when the title is null or empty, and to empty text when
            // both are missing, which hides the view.
            val titleContent = if (!note.title.isNullOrEmpty()) note.title else note.content ?: ""
            binding.titleTextView.visibility = if (titleContent.isEmpty()) View.GONE else View.VISIBLE
            // Text that matches isHtml is parsed, so its tags render as formatting instead of
            // appearing literally.
            binding.titleTextView.text = if (isHtml(titleContent)) Html.fromHtml(titleContent) else titleContent

            binding.tvName.text = note.author?.userName

            val likeCount = note.likeCount
            // A count of exactly zero shows a fixed label instead of a number; a null count leaves
            // the text empty because let returns null.
            if (likeCount == 0) {
                binding.ivStarCount.text = "赞"
            } else {
                binding.ivStarCount.text = likeCount?.let { formatLikeCount(it) }
            }

            binding.root.setOnClickListener { onNoteClick(note) }
        }

        private fun calculateImageHeight(note: WaterfallItem): Int {
            val itemWidth = (UIUtils.getScreenWidth() - UIUtils.dp2px(35f)) / 2
            
            val aspectRatios = listOf(3f / 4f, 1f, 4f / 3f)
            
            val coverImgWidth = note.coverImgWidth
            val coverImgHeight = note.coverImgHeight
            
            val ratio = if (coverImgWidth != null && coverImgHeight != null && coverImgWidth > 0 && coverImgHeight > 0) {
                val originalRatio = coverImgHeight.toFloat() / coverImgWidth.toFloat()
                
                // Picks the ratio (height over width) closest to the cover's own: a cover 800 wide
                // and 1200 tall gives 1.5, whose nearest match is 4/3.
                aspectRatios.minByOrNull { abs(originalRatio - it) } ?: aspectRatios[1]
            } else {
                aspectRatios[1]
            }
            
            // With a 1080px screen and 35dp equal to 105px, the width is about 487, so a 4/3 cover
            // gets a height of about 649. Missing or non-positive sizes fall back to a square.
            return (itemWidth * ratio).toInt()
        }
    }

    inner class EmptyViewHolder(private val binding: ItemNoteEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvText.text = "暂无笔记"
            val root = binding.root
            // Debounced click: asks for login when the user is not logged in
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 800 ms of the previous accepted click are ignored, and the
                // timestamp is stored on the view itself; a Checkable root skips this check.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        root as RelativeLayout
                    } else {
                        // If no ActivityServicesImpl is registered, the ?. call returns null and
                        // the tap does nothing.
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                    }
                }
            }
        }
    }

    // Keeps the caller's list object rather than a copy and redraws everything, because no diff is
    // computed.
    fun refreshData(list: List<WaterfallItem>) {
        data = list
        notifyDataSetChanged()
    }
}
