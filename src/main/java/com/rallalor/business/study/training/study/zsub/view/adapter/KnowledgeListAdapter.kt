/*
 * Binds KnowledgeItem rows showing a title, a description and a rounded cover image loaded from
 * its URL. Lists are diffed by DIFF, which matches rows by title. Each bind sets a click handler
 * on the course layout that drops repeat taps within 800 ms. It then hands the position and item
 * to onItemClick for a logged-in user, or opens the login screen otherwise.
 */
package com.rallalor.business.study.training.study.zsub.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.base.extension.setRadiusCorners
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ItemKnowledgeBinding
import com.rallalor.business.study.training.study.entity.KnowledgeItem
import com.therouter.TheRouter

/**
 * 知识点列表适配器
 */
class KnowledgeListAdapter(private val onItemClick: (Int, KnowledgeItem) -> Unit) :
    ListAdapter<KnowledgeItem, KnowledgeListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<KnowledgeItem>() {
            override fun areItemsTheSame(oldItem: KnowledgeItem, newItem: KnowledgeItem): Boolean {
                // Identity rests on title alone, so items with equal titles are matched to each
                // other when a new list is diffed.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: KnowledgeItem, newItem: KnowledgeItem): Boolean {
                // A matched row is rebound only when == reports a change.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ItemKnowledgeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.binding.tvKnowledgeName.text = item.title
        holder.binding.tvKnowledgeDesc.text = item.desc
        // The card gets 8 dp corners and the cover 16 dp, converted to pixels on every bind.
        holder.binding.courseLayout.setRadiusCorners(dp2px(8f))
        holder.binding.ivCover.setRadiusCorners(dp2px(16f))

        holder.binding.ivCover.setUrl(item.coverUrl, R.drawable.default_ic)

        // 防重复点击（800ms），未登录时跳转登录页
        val courseLayout = holder.binding.courseLayout
        courseLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap passes only if more than 800 ms have passed since the time stored on this
            // view. For example, with 1000 stored, a tap at 1700 gives 700 and is dropped, while
            // one at 1801 passes. A Checkable view skips the check.
            if (currentTimeMillis - getLastClickTime(courseLayout) > 800L || courseLayout is Checkable) {
                // The time is stored before the login check, so a tap that opens the login screen
                // also starts the 800 ms window.
                setLastClickTime(courseLayout, currentTimeMillis)
                if (UserManager.isLogin()) {
                    onItemClick(position, item)
                } else {
                    // If TheRouter returns null for ActivityServicesImpl, the tap does nothing.
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                        courseLayout.context)
                }
            }
        }
    }

    inner class VH(val binding: ItemKnowledgeBinding) : RecyclerView.ViewHolder(binding.root)
}
