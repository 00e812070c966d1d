/*
 * Drives a RecyclerView grid of up to nine upload images plus an add tile, with drag reordering,
 * swipe removal and animated resizing. While fewer than nine images are held, adapter position 0
 * is the add tile and image i sits at position i + 1. At nine or more the tile is dropped and
 * positions equal list indices, and each method here that converts positions applies this same
 * offset rule. Changes come through updateData, onItemMove, onItemDismiss or removeItem, which
 * notify RecyclerView, and the touch-helper paths also pass a copy of the list to onReorder.
 * setImageSize animates the holders currently laid out, while bind, attach and recycle snap the
 * others to the current size.
 */
package com.rallalor.business.cmpublish.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.rallalor.base.extension.dp2px
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.cmpublish.databinding.ItemImageAddBinding
import com.rallalor.business.cmpublish.databinding.ItemImageUploadBinding
import com.rallalor.business.cmpublish.model.UploadImageItem
import com.rallalor.business.cmpublish.model.UploadStatus
import com.rallalor.business.cmpublish.view.adapter.ItemTouchHelperAdapter

/**
 * 可拖动的图片上传适配器
 * 支持拖拽排序
 */
class DraggableImageUploadAdapter(
    private val onImageClick: (Int) -> Unit,
    private val onDeleteClick: (Int) -> Unit,
    private val onRetryClick: (Int) -> Unit,
    private val onAddClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_ADD = 1

        /** 最大图片数量 */
        private const val MAX_IMAGE_COUNT = 9
    }

    /**
     * Backing list in display order; rows are derived from it, so it must only change together
     * with a matching notify call.
     */
    private val imageList = mutableListOf<UploadImageItem>()
    /**
     * Tile edge in dp; 74 is also the base that updateElementSizes scales its 18, 14 and 24 dp
     * child sizes against, so at 74 those children keep their base sizes.
     */
    private var imageSizeDp = 74
    /**
     * Set when attached; while null, animation frames have no views to resize.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Running resize animation, kept so the next setImageSize call can cancel it before starting
     * another.
     */
    private var currentAnimator: ValueAnimator? = null

    /** 设置图片尺寸（dp），尺寸变化时以动画过渡 */
    fun setImageSize(sizeDp: Int) {
        // An equal size returns early, so repeating the same value starts no animation.
        if (imageSizeDp != sizeDp) {
            val oldSize = imageSizeDp
            // The field takes the target before animating, so any row bound mid-animation gets the
            // final size directly.
            imageSizeDp = sizeDp
            animateImageSizeChange(oldSize, sizeDp)
        }
    }

    /** 拖拽开始回调 */
    var onDragStart: (RecyclerView.ViewHolder) -> Unit = {}

    /** 拖拽结束回调 */
    var onDragEnd: () -> Unit = {}

    /** 重新排序回调 */
    var onReorder: ((Boolean, List<UploadImageItem>) -> Unit)? = null

    /** 更新数据 */
    fun updateData(newList: List<UploadImageItem>) {
        // Replaces everything and redraws every row; whether the add tile shows follows the new
        // size.
        imageList.clear()
        imageList.addAll(newList)
        notifyDataSetChanged()
    }

    /** 获取当前数据列表 */
    val data: List<UploadImageItem>
        get() = imageList.toList()

    /**
     * For example 4 images give 5 rows and 9 images give 9 rows.
     */
    override fun getItemCount(): Int {
        // 图片数量 < 9 时，显示所有图片 + 添加按钮
        // 图片数量 >= 9 时，只显示图片，不显示添加按钮
        return if (imageList.size < MAX_IMAGE_COUNT) {
            imageList.size + 1 // 图片 + 添加按钮
        } else {
            imageList.size // 只显示图片
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // 图片数量 < 9 时，第一个位置是添加按钮
            imageList.size < MAX_IMAGE_COUNT && position == 0 -> TYPE_ADD
            // 图片数量 >= 9 时，不显示添加按钮
            else -> TYPE_IMAGE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddViewHolder -> holder.bind()
            is ImageViewHolder -> {
                // With 5 images, position 3 maps to index 2; with 9 images, position 3 is index 3.
                val imagePosition = if (imageList.size < MAX_IMAGE_COUNT) {
                    // 添加按钮占用第一个位置，所以要减去1
                    position - 1
                } else {
                    // 没有添加按钮，直接使用position
                    position
                }
                holder.bind(imageList[imagePosition], imagePosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD -> {
                val binding = ItemImageAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddViewHolder(binding)
            }

            TYPE_IMAGE -> {
                val binding = ItemImageUploadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    // ItemTouchHelperAdapter 接口实现

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // 图片数量 < 9 时，需要处理偏移量
        // 图片数量 >= 9 时，不需要处理偏移量
        if (imageList.size < MAX_IMAGE_COUNT) {
            // Both ends drop the add-tile offset; a target of position 0 becomes -1 and fails the
            // index check, so nothing lands on the add tile.
            val fromImagePosition = fromPosition - 1
            val toImagePosition = toPosition - 1

            // 确保位置有效
            if (fromImagePosition in imageList.indices && toImagePosition in imageList.indices) {
                // Swap, not remove-and-insert, so only the two entries trade places; onReorder
                // then gets a copy, with false marking a move.
                java.util.Collections.swap(imageList, fromImagePosition, toImagePosition)
                notifyItemMoved(fromPosition, toPosition)
                onReorder?.invoke(false, imageList.toList())
            }
        } else {
            // 图片数量 >= 9 时，直接使用原位置
            if (fromPosition < imageList.size && toPosition < imageList.size) {
                java.util.Collections.swap(imageList, fromPosition, toPosition)
                notifyItemMoved(fromPosition, toPosition)
                onReorder?.invoke(false, imageList.toList())
            }
        }
    }

    override fun shouldMove(fromPosition: Int): Boolean {
        // 图片数量 < 9 时，不能移动第一个位置（添加按钮）
        // 图片数量 >= 9 时，可以移动所有位置
        return if (imageList.size < MAX_IMAGE_COUNT) {
            // Position 0 is the add tile and cannot be picked up; every image row can.
            fromPosition > 0
        } else {
            fromPosition < imageList.size
        }
    }

    override fun onItemDismiss(position: Int) {
        // 图片数量 < 9 时，需要处理偏移量
        // 图片数量 >= 9 时，不需要处理偏移量
        if (imageList.size < MAX_IMAGE_COUNT) {
            val imagePosition = position - 1

            if (imagePosition in imageList.indices) {
                // Below the cap the add tile stays where it is, so only the image row is removed.
                imageList.removeAt(imagePosition)
                notifyItemRemoved(position)
                // true tells onReorder this change was a removal rather than a move.
                onReorder?.invoke(true, imageList.toList())
            }
        } else {
            // 图片数量 >= 9 时，直接使用原位置
            if (position in imageList.indices) {
                // For example dismissing position 4 of 9 removes index 4 and leaves 8 images.
                imageList.removeAt(position)
                notifyItemRemoved(position)
                // Below the cap again, the add tile comes back at position 0.
                if (imageList.size < MAX_IMAGE_COUNT) notifyItemInserted(0)
                onReorder?.invoke(true, imageList.toList())
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // 确保ViewHolder的大小始终与当前尺寸一致
        when (holder) {
            is ImageViewHolder -> {
                // 74 dp at density 3.0 gives 222 px; toInt truncates any fraction.
                val currentSize = (imageSizeDp * holder.itemView.context.resources.displayMetrics.density).toInt()
                // A reused holder may still carry a size from an earlier animation step, so it is
                // reset to imageSizeDp before reuse.
                holder.updateImageSizeInstant(currentSize, imageSizeDp.toFloat())
            }

            is AddViewHolder -> {
                val currentSize = (imageSizeDp * holder.itemView.context.resources.displayMetrics.density).toInt()
                holder.updateSizeInstant(currentSize)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // 确保ViewHolder的大小始终与当前尺寸一致
        when (holder) {
            is ImageViewHolder -> {
                // Rows attached after an animation frame ran were not visited by it, so they are
                // snapped to the current size here.
                val currentSize = (imageSizeDp * holder.itemView.context.resources.displayMetrics.density).toInt()
                holder.updateImageSizeInstant(currentSize, imageSizeDp.toFloat())
            }

            is AddViewHolder -> {
                val currentSize = (imageSizeDp * holder.itemView.context.resources.displayMetrics.density).toInt()
                holder.updateSizeInstant(currentSize)
            }
        }
    }

    /** 添加按钮 ViewHolder */
    inner class AddViewHolder(private val binding: ItemImageAddBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The tile carries no image data; its only state is its size and the add click
            // handler.
            val currentSize = (imageSizeDp * binding.root.context.resources.displayMetrics.density).toInt()
            updateSizeInstant(currentSize)

            binding.flAddView.setOnClickListener {
                onAddClick()
            }
        }

        /**
         * Smooth and instant variants do the same work; the motion comes from the animator
         * supplying a new size each frame.
         */
        fun updateSizeSmooth(newSizePx: Int) {
            updateSizeCommon(newSizePx)
        }

        fun updateSizeInstant(newSizePx: Int) {
            updateSizeCommon(newSizePx)
        }

        private fun updateSizeCommon(newSizePx: Int) {
            // 更新包含按钮的容器大小，确保与图片容器一致
            binding.root.layoutParams?.apply {
                width = newSizePx
                height = newSizePx
            }

            // 更新添加按钮容器大小，确保完全填充整个容器
            binding.flAddView.layoutParams?.apply {
                width = newSizePx
                height = newSizePx
            }

            binding.root.requestLayout()
        }
    }

    /** 图片 ViewHolder */
    inner class ImageViewHolder(private val binding: ItemImageUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: UploadImageItem, position: Int) {
            val currentSize = (imageSizeDp * binding.root.resources.displayMetrics.density).toInt()

            binding.ivImage.setUrlRound(image.filePath, dp2px(12f))
            updateImageSizeInstant(currentSize, imageSizeDp.toFloat())

            // Status picks the overlays: only UPLOADING shows the progress bar, only FAILED shows
            // the mask and retry icon, WAITING and SUCCESS show none.
            when (image.status) {
                UploadStatus.WAITING -> {
                    binding.vUploadMask.visibility = View.GONE
                    binding.pbUpload.visibility = View.GONE
                    binding.ivRetry.visibility = View.GONE
                }

                UploadStatus.UPLOADING -> {
                    binding.vUploadMask.visibility = View.GONE
                    binding.pbUpload.visibility = View.VISIBLE
                    binding.ivRetry.visibility = View.GONE
                }

                UploadStatus.SUCCESS -> {
                    binding.vUploadMask.visibility = View.GONE
                    binding.pbUpload.visibility = View.GONE
                    binding.ivRetry.visibility = View.GONE
                }

                UploadStatus.FAILED -> {
                    binding.vUploadMask.visibility = View.VISIBLE
                    binding.pbUpload.visibility = View.GONE
                    binding.ivRetry.visibility = View.VISIBLE
                }
            }

            // 点击图片预览
            binding.ivImage.setOnClickListener {
                // The list index is read at click time: moves and removals don't rebind the rows.
                onImageClick(imageIndex)
            }

            // 删除按钮
            binding.ivDelete.setOnClickListener {
                onDeleteClick(imageIndex)
            }

            // 重试按钮
            binding.ivRetry.setOnClickListener {
                onRetryClick(imageIndex)
            }
        }

        /** The row's current list index, without the add-tile offset. */
        private val imageIndex: Int
            get() = if (imageList.size < MAX_IMAGE_COUNT) bindingAdapterPosition - 1 else bindingAdapterPosition

        /** 只更新 ViewHolder 本身的尺寸 */
        fun updateImageSize(newSizePx: Int) {
            // Only the root square changes here; child icons keep their sizes, unlike
            // updateElementSizes.
            binding.root.layoutParams.apply {
                width = newSizePx
                height = newSizePx
            }
            binding.root.requestLayout()
        }

        /** 更新图片尺寸（平滑动画） */
        fun updateImageSizeSmooth(newSizePx: Int, newSizeDp: Float) {
            updateElementSizes(newSizePx, newSizeDp)
        }

        /** 更新图片尺寸（即时） */
        fun updateImageSizeInstant(newSizePx: Int, newSizeDp: Float) {
            updateElementSizes(newSizePx, newSizeDp)
        }

        /** 更新各个元素的尺寸，基于 newSizeDp 缩放 */
        private fun updateElementSizes(newSizePx: Int, newSizeDp: Float) {
            // 1. ViewHolder 本身
            binding.root.layoutParams.apply {
                width = newSizePx
                height = newSizePx
            }

            // 2. 删除按钮，基础尺寸是 18dp x 14dp
            val deleteBtnBasePx = (newSizeDp / 74f) * 18 * binding.root.context.resources.displayMetrics.density
            binding.ivDelete.layoutParams.apply {
                width = deleteBtnBasePx.toInt()
                val h = (newSizeDp / 74f) * 14 * binding.root.context.resources.displayMetrics.density
                height = h.toInt()
            }

            // 3. Loading、重试图标，基础尺寸是 24dp，根据 newSizeDp 进行缩放
            val iconBasePx = (newSizeDp / 74f) * 24 * binding.root.context.resources.displayMetrics.density
            binding.pbUpload.layoutParams.apply {
                width = iconBasePx.toInt()
                height = iconBasePx.toInt()
            }

            binding.ivRetry.layoutParams.apply {
                width = iconBasePx.toInt()
                height = iconBasePx.toInt()
            }

            // ViewHolder 本身也必须调用 requestLayout，以应用新的 ItemView 尺寸
            binding.root.requestLayout()
        }
    }

    private fun animateImageSizeChange(oldSizeDp: Int, newSizeDp: Int) {
        // Cancelling first keeps two animators from writing sizes in the same frames.
        currentAnimator?.cancel()

        val startSize = oldSizeDp.toFloat()
        val endSize = newSizeDp.toFloat()

        // Animates dp as a float from the old to the new size over 280 ms; each frame converts it
        // to px with the screen density.
        val animator = ValueAnimator.ofFloat(startSize, endSize).apply {
            duration = 280
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                val currentSizeDp = animation.animatedValue as Float

                recyclerView?.let { rv ->
                    val currentSizePx = (currentSizeDp * rv.context.resources.displayMetrics.density).toInt()

                    // Posted to the view's queue instead of resizing inside the callback; each
                    // frame walks every adapter position, and positions with no laid-out holder
                    // return null and are skipped.
                    rv.post {
                        for (i in 0 until itemCount) {
                            val holder = rv.findViewHolderForAdapterPosition(i)
                            when (holder) {
                                is ImageViewHolder -> {
                                    holder.updateImageSizeSmooth(currentSizePx, currentSizeDp)
                                }

                                is AddViewHolder -> {
                                    holder.updateSizeSmooth(currentSizePx)
                                }
                            }
                        }

                        // One layout pass for the whole list after the loop so the grid re-flows
                        // around the resized tiles.
                        rv.requestLayout()
                    }
                }
            }
        }

        animator.start()
        currentAnimator = animator
    }

    fun removeItem(position: Int) {
        // position is an adapter position, as in onItemDismiss: below the cap the add tile takes 0.
        val imagePosition = if (imageList.size < MAX_IMAGE_COUNT) position - 1 else position
        if (imagePosition in imageList.indices) {
            imageList.removeAt(imagePosition)
            notifyItemRemoved(position)
            // A size of 8 after removal means the list was at the cap of 9, so the add tile
            // returns at 0; removing position 2 of 9 leaves 8 images and 9 rows.
            if (imageList.size == MAX_IMAGE_COUNT - 1) notifyItemInserted(0)
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
    }
}
