/*
 * Lists CourseItem rows with title and cover image and gates taps on login: after the repeat-tap
 * filter, a tap calls onItemClick only when UserManager reports a logged-in user, otherwise it
 * fetches ActivityServicesImpl from TheRouter to open the login screen. submitList replaces the
 * list and rebinds every row.
 */
package com.rallalor.business.study.training.course.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.R
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.study.databinding.ItemCourseListBinding
import com.rallalor.business.study.training.course.entity.CourseItem

import com.therouter.TheRouter

class CourseListAdapter(private val onItemClick: (position: Int, item: CourseItem) -> Unit) :
    RecyclerView.Adapter<CourseListAdapter.CourseVH>() {

    private var data: List<CourseItem> = emptyList()

    fun submitList(list: List<CourseItem>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseVH {
        val binding = ItemCourseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseVH(binding)
    }

    override fun onBindViewHolder(holder: CourseVH, position: Int) {
        val item = data[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // 800ms 内的重复点击忽略，未登录时跳转登录页
            val currentTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            if ((currentTime - lastClickTime) > 800L || it is android.widget.Checkable) {
                // The timestamp is stored before the login check, so a tap that opened the login
                // screen also blocks further taps on this row for the next 800 ms.
                it.lastClickTime = currentTime
                if (UserManager.isLogin()){
                    onItemClick(position, item)
                }else{
                    val activityServices = TheRouter.get(ActivityServicesImpl::class.java)
                    // If TheRouter returns null, the safe call does nothing and the tap is
                    // consumed with no visible effect.
                    activityServices?.startLoginActivity(it.context)
                }

            }

        }
    }

    inner class CourseVH(private val binding: ItemCourseListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike ClassificationListAdapter, no tag is bound here; only title and cover are set.
         */
        fun bind(item: CourseItem) {
            binding.tvCourseTitle.text = item.name
            binding.ivCourseImg.setUrl(item.coverImage, R.drawable.sw_default_img_holder)

        }
    }
}
