/*
 * Shows local image files that are being uploaded, with each row's overlay set by its upload
 * status. The caller replaces the whole list through updateData, which rebinds every row. Each
 * bind loads the file with Glide, shows or hides the mask, progress bar and retry icon, and passes
 * the bound position to the constructor callbacks for image, delete and retry taps.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallalor.business.cmpublish.databinding.ItemImageUploadBinding
import com.rallalor.business.cmpublish.model.UploadImageItem
import com.rallalor.business.cmpublish.model.UploadStatus
import java.io.File

class ImageUploadAdapter(
    private val onImageClick: (position: Int) -> Unit,
    private val onDeleteClick: (position: Int) -> Unit,
    private val onRetryClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ImageUploadAdapter.ImageViewHolder>() {

    /**
     * The adapter keeps its own list, which only updateData fills, so changes the caller makes to
     * the passed list do not reach the rows until it is called again.
     */
    private val imageList = mutableListOf<UploadImageItem>()

    fun updateData(newList: List<UploadImageItem>) {
        imageList.clear()
        imageList.addAll(newList)
        // A full refresh rebinds every visible holder, so each click listener gets the position
        // that matches the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageUploadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The position is captured by the click listeners at bind time and stays fixed until the
        // holder is bound again.
        holder.bind(imageList[position], position)
    }

    override fun getItemCount() = imageList.size

    inner class ImageViewHolder(private val binding: ItemImageUploadBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UploadImageItem, position: Int) {
            // The image is always read from the local filePath through Glide, whatever the upload
            // status is.
            Glide.with(binding.root.context)
                .asDrawable()
                .load(File(item.filePath))
                .into(binding.ivImage)

            // Every branch sets all three views because holders are reused, and a recycled row
            // would otherwise keep the last row's visibility. For example, FAILED shows the mask
            // and the retry icon and hides progress, while WAITING and SUCCESS hide all three.
            when (item.status) {
                UploadStatus.WAITING -> {
                    binding.vUploadMask.visibility = View.GONE
                    binding.pbUpload.visibility = View.GONE
                    binding.ivRetry.visibility = View.GONE
                }

                UploadStatus.UPLOADING -> {
                    binding.vUploadMask.visibility = View.VISIBLE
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

            // 点击事件
            binding.ivImage.setOnClickListener {
                onImageClick(position)
            }
            binding.ivDelete.setOnClickListener {
                onDeleteClick(position)
            }
            binding.ivRetry.setOnClickListener {
                // Users can only tap this while ivRetry is visible, which is only in the FAILED
                // branch above.
                onRetryClick(position)
            }
        }
    }
}
