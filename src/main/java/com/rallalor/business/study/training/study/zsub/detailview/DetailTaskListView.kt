/*
 * Rebuilds a vertical list with one row per Courseware each time setData is called, in list order.
 * Each row shows the item's cover, title, optional tag, duration and description. The item's
 * status picks the row's controls: 3 shows a finished label, 1 and 2 show the start button with
 * its own background and text, and any other value shows neither. Tapping a row opens the training
 * detail route with that item's coursewareId if the user is logged in, and starts login otherwise.
 */
package com.rallalor.business.study.training.study.zsub.detailview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.rallalor.base.extension.formatTimeDisplay
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ItemDetailTaskListBinding
import com.rallalor.business.study.training.study.entity.Courseware
import com.therouter.TheRouter

class DetailTaskListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setData(list: List<Courseware>) {
        // Old rows are removed first, so a repeated call replaces the list instead of adding to
        // it. An empty list leaves the view with no children.
        this.removeAllViews()
        list.forEach {
            // Inflating against this with attachToRoot false lets the row's layout params come
            // from this LinearLayout. The row is attached later by addView.
            val binding = ItemDetailTaskListBinding.inflate(LayoutInflater.from(context), this, false)

            binding.ivCover.setUrl(it.coverImage, R.drawable.image_task_placeholder)
            binding.tvTitle.setText(it.name)
            binding.tvTag1.text = it.properties
            // The tag gets the properties text, and its visibility depends on whether that text is
            // null or empty.
            binding.tvTag1.showIf(!it.properties.isNullOrEmpty())
            binding.tvTag2.hide()
            binding.tvTag3.hide()
            // The label is joined to the duration after formatTimeDisplay has formatted it.
            binding.tvDuration.text = "课时" + it.duration.formatTimeDisplay()
            binding.tvDescContent.setText(it.description)

            if (it.status == 3) {
                binding.tvStatus.setText("已学完")
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                binding.tvStatus.visibility = View.GONE
            }

            binding.btnStart.showIf(it.status == 1 || it.status == 2)
            // Only status 1 gets the orange shape. Status 2, and any status where the button is
            // hidden, gets the green one.
            binding.btnStart.setBackgroundResource(if (it.status == 1) R.drawable.shape_ffff8d15_r40 else R.drawable.shape_ff45b77a_r40)
            // The empty text for other statuses pairs with the hidden button from the line above.
            binding.btnStart.setText(
                when (it.status) {
                    1 -> "开始学习"
                    2 -> "继续学习"
                    else -> ""
                }
            )
            addView(binding.root)

            val root = binding.root
            // Clicks within 800 ms are ignored unless the view is Checkable; guests are sent to login
            root.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        // it is captured per iteration, so each row's listener navigates with its
                        // own item's coursewareId.
                        BRouterManager.navigate(
                            "rallalor://business/training/detail",
                            mapOf("coursewareId" to it.coursewareId)
                        )
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                    }
                }
            }
        }
    }

}
