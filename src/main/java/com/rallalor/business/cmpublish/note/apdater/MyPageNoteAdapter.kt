/*
 * Shows the user's own notes as a two-column staggered grid, or a single full-width empty-state
 * cell when there are none. refreshData replaces the list and redraws everything, and getItemCount
 * and getItemViewType read that same list, so an empty list yields exactly one empty item.
 * ImageViewHolder sizes each cover to the nearest of three aspect ratios and shows a review-status
 * badge. A tap on a note goes to onNoteClick, onEditClick or a toast depending on its status. A
 * tap on the empty cell opens login or calls onAddClick.
 */
package com.rallalor.business.cmpublish.note.apdater

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallalor.base.extension.formatLikeCount
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.utils.toast
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemNoteEmptyBinding
import com.rallalor.business.cmpublish.databinding.ItemNoteImagePdBinding
import com.rallalor.business.cmpublish.note.entity.WaterfallItem
import java.util.regex.Pattern
import kotlin.math.abs
import com.therouter.TheRouter

/**
 * onAddClick runs from the empty cell for logged-in users, onNoteClick receives status-2 notes,
 * and onEditClick receives the id of a status-3 note.
 */
class MyPageNoteAdapter(
    private val onAddClick: () -> Unit,
    private val onNoteClick: (WaterfallItem) -> Unit = {},
    private val onEditClick: (String) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Assigning this directly redraws nothing; refreshData assigns it and notifies the view.
    var data: List<WaterfallItem> = emptyList()

    private fun highlightTopics(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val pattern = Pattern.compile("#[^ ]+")
        val matcher = pattern.matcher(text)

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_EMPTY = 1
    }

    inner class ImageViewHolder(val binding: ItemNoteImagePdBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Status 2 opens the note and status 3 passes its id for editing, doing nothing if the id
         * is null; any other status only shows a toast.
         */
        private fun onNoteItemClick(note: WaterfallItem, adapter: MyPageNoteAdapter, view: View) {
            when (note.status) {
                2 -> {
                    adapter.onNoteClick(note)
                }
                3 -> {
                    note.id?.let { noteId ->
                        adapter.onEditClick(noteId)
                    }
                }
                else -> {
                    toast("该笔记内容为非公开")
                }
            }
        }

        /**
         * Column width is half the screen minus 35dp of padding. For example, a 1080 px screen
         * with 105 px of padding gives (1080-105)/2 = 487. A 600x800 cover has ratio 1.33, which
         * is nearest 4/3, so the height is 649.
         */
        private fun calculateImageHeight(note: WaterfallItem): Int {
            val screenWidth = UIUtils.getScreenWidth()
            val horizontalPadding = UIUtils.dp2px(35f)
            val columnWidth = (screenWidth - horizontalPadding) / 2

            val possibleRatios = listOf(3f/4f, 1f, 4f/3f)

            val imageWidth = note.coverImgWidth
            val imageHeight = note.coverImgHeight

            // Missing, zero or negative cover sizes fall back to a fixed 44:34 ratio, which gives
            // 630 in the example above.
            val bestRatio = if (imageWidth != null && imageHeight != null && imageWidth > 0 && imageHeight > 0) {
                val actualRatio = imageHeight.toFloat() / imageWidth.toFloat()
                // minByOrNull keeps the first of equally close ratios, so a tie resolves toward
                // the smaller ratio.
                possibleRatios.minByOrNull { abs(actualRatio - it) } ?: possibleRatios[1]
            } else {
                44f / 34f
            }

            return (columnWidth * bestRatio).toInt()
        }

        fun bind(note: WaterfallItem) {
            val displayHeight = calculateImageHeight(note)
            // The height is set before the image loads, so the staggered slot is reserved and
            // items do not jump when covers arrive.
            binding.imageView.layoutParams = binding.imageView.layoutParams.apply {
                height = displayHeight
            }
            binding.ivHead.setUrlCircle(note.author?.avatar, R.drawable.ic_launcher_background)
            binding.imageView.setUrlRound(note.coverImg, UIUtils.dp2px(20f))
            // Statuses 2, 3 and 1 get their own badge, while every other status reuses the waiting
            // background with a different label.
            when (note.status) {
                2 -> {
                    binding.flNoteState.setBackgroundResource(R.drawable.bg_note_state_success)
                    binding.tvNoteDes.text = "发布成功"
                    binding.tvNoteDes.setTextColor(Color.parseColor("#45B77A"))
                }
                3 ->  {
                    binding.flNoteState.setBackgroundResource(R.drawable.bg_note_state_reject)
                    binding.tvNoteDes.text = "不通过"
                    binding.tvNoteDes.setTextColor(Color.parseColor("#999999"))
                }
                1 -> {
                    binding.flNoteState.setBackgroundResource(R.drawable.bg_note_state_wait)
                    binding.tvNoteDes.text = "审核中"
                    binding.tvNoteDes.setTextColor(Color.parseColor("#FF6B00"))
                }
                else -> {
                    binding.flNoteState.setBackgroundResource(R.drawable.bg_note_state_wait)
                    binding.tvNoteDes.text = "待审核"
                    binding.tvNoteDes.setTextColor(Color.parseColor("#FF6B00"))
                }
            }
            // A null isLike is drawn as not liked.
            if (note.isLike == true) {
                binding.ivStar.setBackgroundResource(R.drawable.gz_luobo_icon_yssc)
            } else {
                binding.ivStar.setBackgroundResource(R.drawable.gz_luobo_icon_wssc)
            }
            // The title row is hidden only when both title and content are null or empty;
            // otherwise the title is preferred and content is the fallback.
            val shouldHideTitle = (note.title.isNullOrEmpty() && note.content.isNullOrEmpty())
            binding.titleTextView.visibility = if (shouldHideTitle) View.GONE else View.VISIBLE
            val title = if (note.title?.isNotEmpty() == true) note.title else if (note.content?.isNotEmpty() == true) note.content else ""
            // Text containing anything tag-shaped, as judged by isHtml, is rendered through
            // Html.fromHtml; other text is shown as is.
            binding.titleTextView.text = if (isHtml(title ?: "")) Html.fromHtml(title) else (title ?: "")

            binding.tvName.text = note.author?.userName
            // A count of zero shows a fixed label in place of a number.
            if (note.likeCount != 0) {
                binding.ivStarCount.text = note.likeCount?.formatLikeCount()
            } else {
                binding.ivStarCount.text = "赞"
            }
            // The listener is replaced on every bind so that a recycled holder acts on the note it
            // currently shows.
            binding.root.setOnClickListener {
                onNoteItemClick(note, this@MyPageNoteAdapter, binding.root)
            }
        }
    }

    // Finds any '<' followed by quoted runs or non-quote characters and then a closing '>'. For
    // example, "a<b>x" is true, while "1 < 2" has no closing '>' and is false.
    fun isHtml(input: String): Boolean {
        val pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    // When the list is empty, every position is an empty item; otherwise every position is a data
    // item.
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty() || data.size <= 0) TYPE_EMPTY else TYPE_DATA
    }

    override fun getItemCount(): Int {
        // Reporting one item for an empty list is what makes the empty-state cell appear.
        return if (data.isEmpty()) 1 else data.size
    }

    inner class EmptyViewHolder(private val binding: ItemNoteEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The span bounds come from indexOf on the fixed phrase, so clickString must stay a
         * substring of string.
         */
        private fun getEmptyDesc(): SpannableString {
            val string = "暂无笔记，去发布吧"
            val clickString = "去发布"
            val spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF45B77A")),
                string.indexOf(clickString),
                string.indexOf(clickString) + clickString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return spannableString
        }

        fun bind() {
            binding.tvText.text = getEmptyDesc()
            binding.root.setOnClickListener {
                val root = binding.root
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 800 ms, except on checkable views
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    // Only logged-out users are sent to the login screen; logged-in taps start publishing
                    if (!UserManager.isLogin()) {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                    } else {
                        onAddClick()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires a StaggeredGridLayoutManager; under any other layout manager it
        // throws.
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (holder is ImageViewHolder) {
            // Positions past the end of data are left unbound.
            if (position < data.size) {
                holder.bind(data[position])
            }
        } else if (holder is EmptyViewHolder) {
            // Full span stretches the empty cell across both columns.
            layoutParams.isFullSpan = true
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only an empty list inflates the empty layout.
        return if (viewType == TYPE_EMPTY) {
            EmptyViewHolder(ItemNoteEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ImageViewHolder(ItemNoteImagePdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun refreshData(list: List<WaterfallItem>) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every visible item.
        this.data = list
        notifyDataSetChanged()
    }
}
