/*
 * Shows a list of image paths or URLs, loading one image per row with Glide. The list is held by
 * reference and swapped whole by updateImages, which then redraws every row.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallalor.business.cmpublish.databinding.ItemImagePreviewBinding

/**
 * 图片预览适配器
 */
class ImagePreviewAdapter(
    private var images: List<String>
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImagePreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds all rows.
     */
    fun updateImages(newImages: List<String>) {
        images = newImages
        notifyDataSetChanged()
    }

    class ImageViewHolder(
        private val binding: ItemImagePreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(imagePath: String) {
                Glide.with(binding.root.context)
                .load(imagePath)
                .into(binding.ivImage)
        }
    }
}
