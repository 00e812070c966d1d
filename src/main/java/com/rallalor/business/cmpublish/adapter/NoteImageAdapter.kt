/*
 * Displays a list of image URLs, each loaded into its row's ImageView with Glide. updateData swaps
 * in the caller's list reference and redraws every row.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemNoteImageBinding

class NoteImageAdapter : RecyclerView.Adapter<NoteImageAdapter.ImageViewHolder>() {

    private var imageList: List<String> = emptyList()

    fun updateData(images: List<String>) {
        // The list reference is kept as given, not copied, so edits to it only show after another
        // updateData or notify call.
        imageList = images
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemNoteImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = imageList[position]
        if (url != null) {
            holder.bind(url)
        }
    }

    override fun getItemCount(): Int = imageList.size

    class ImageViewHolder(private val binding: ItemNoteImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String) {
            val requestOptions = RequestOptions()
                .error(R.drawable.ic_image_placeholder)  // 加载失败显示的图片
                .placeholder(R.drawable.ic_image_placeholder)  // 加载中占位图
                .centerCrop()

            // Loading into an ImageView that a recycled row reuses replaces Glide's earlier
            // request for that view. centerCrop fills the view, and the same placeholder shows
            // while loading and on failure.
            Glide.with(binding.root.context)
                .load(imageUrl)
                .apply(requestOptions)  // 应用配置
                .into(binding.ivImage)  // 目标ImageView
        }
    }
}
