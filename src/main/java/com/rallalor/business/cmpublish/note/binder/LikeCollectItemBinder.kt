/*
 * Binds NoteOptItem entries to a row with the actor's avatar, name and a phrase for what they did
 * to the user's note. The row has no click handling.
 */
package com.rallalor.business.cmpublish.note.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemLikeCollectBinding
import com.rallalor.business.cmpublish.note.entity.NoteOptItem

import me.drakeet.multitype.ItemViewBinder

class LikeCollectItemBinder : me.drakeet.multitype.ItemViewBinder<NoteOptItem, LikeCollectItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: NoteOptItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemLikeCollectBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemLikeCollectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NoteOptItem) {
            // Load avatar
            binding.ivAvatar.setUrlCircle(item.author?.avatar, R.drawable.placeholder_user_avatar)

            // Set user name
            val userName = item.author?.userName ?: ""
            // optType 0 to 3 maps to liked, collected, shared and viewed. Any other value gets the
            // generic "did something to your note" phrase.
            val operationText = when (item.optType) {
                0 -> "赞了你的笔记"
                1 -> "收藏了你的笔记"
                2 -> "分享了你的笔记"
                3 -> "浏览了你的笔记"
                else -> "操作了你的笔记"
            }
            // A missing author or name leaves the name empty.
            binding.tvContent.text = userName
            binding.tvDes.text = operationText

        }
    }
}
