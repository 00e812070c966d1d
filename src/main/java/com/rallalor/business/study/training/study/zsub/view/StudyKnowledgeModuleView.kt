/*
 * Shows a horizontal list of knowledge items next to an entry for the full course list. The
 * adapter is created once with the view. setData submits the items and installs the click listener
 * for the course-list entry. Tapping a knowledge item only shows a toast with its position and
 * title. Tapping the entry opens the training list route for logged-in users and the login screen
 * for guests.
 */
package com.rallalor.business.study.training.study.zsub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.databinding.ViewStudyKnowledgeBinding
import com.rallalor.business.study.training.study.entity.KnowledgeItem
import com.rallalor.business.study.training.study.zsub.view.adapter.KnowledgeListAdapter
import com.therouter.TheRouter

class StudyKnowledgeModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewStudyKnowledgeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The callback receives the tapped position and item and builds the toast text from them.
     */
    private val adapter = KnowledgeListAdapter { position, item ->
        CustomToast.showToast("点击了$position, ${item.title}课程")
    }

    init {
        // The list scrolls horizontally and is not reversed.
        binding.rvKnowledgeList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvKnowledgeList.adapter = adapter
    }

    fun setData(list: List<KnowledgeItem>) {
        // The list is handed to the adapter unchanged.
        adapter.submitList(list)
        val courseListLayout = binding.courseListLayout
        // Clicks within 800 ms are ignored unless the view is Checkable; guests are sent to login
        courseListLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - courseListLayout.lastClickTime > 800L || courseListLayout is Checkable) {
                courseListLayout.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    // The route is opened with no parameters.
                    BRouterManager.navigate("rallalor://business/training/list")
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(courseListLayout.context)
                }
            }
        }
    }
}
