/*
 * Each row takes its title, colours, icons and background from the item's businessRole.
 * currentTabIndex is set once per submitList for the whole list. A click is throttled, checks the
 * login, and then routes by that tab: one of two pages, both keyed by examId.
 */
package com.rallalor.business.maintab.main.tab.exam.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.ItemExamCenterViewBinding
import com.rallalor.business.maintab.main.tab.exam.entity.ExamCenterItem
import com.therouter.TheRouter

/**
 * 考试中心列表：进行中的考试点击进入考试页，已结束的考试点击查看考试结果。
 */
class ExaminationCenterAdapter : RecyclerView.Adapter<ExaminationCenterAdapter.VH>() {

    /**
     * Replaced whole by submitList. It is never edited in place.
     */
    private var data: List<ExamCenterItem> = emptyList()

    /**
     * 0 进行中, 1 已结束
     */
    private var currentTabIndex: Int = 0

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemExamCenterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ExamCenterItem>, tabIndex: Int = 0) {
        currentTabIndex = tabIndex
        this.data = list
        notifyDataSetChanged()
    }

    /**
     * An inner class, so that click handling can read the adapter's currentTabIndex.
     */
    inner class VH(private val binding: ItemExamCenterViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExamCenterItem) = with(binding) {
            // 标题为空时依次取试卷名、角色名
            tvTitle.text = item.title.ifEmpty {
                // Example: a title of "" and an examPaperName of null fall back to the role name
                // looked up from businessRole.
                item.examPaperName.orEmpty().ifEmpty { UserRoleManager.getRoleNameFromKey(item.businessRole) }
            }
            // PROVIDER has no case here, so it takes the else colour while still getting its own
            // icons below.
            val textColor = when (item.businessRole) {
                "SIGNER" -> "#FF255CE9".toColorInt()
                "SERVICE" -> "#FFCF8AEB".toColorInt()
                "PROMOTER_AGENT" -> "#FFFF6619".toColorInt()
                "PROMOTER" -> "#FFEAB35F".toColorInt()
                else -> "#FF7D7DE4".toColorInt()
            }
            tvTitle.setTextColor(textColor)
            ivArrow.setImageResource(
                when (item.businessRole) {
                    "SIGNER" -> R.mipmap.ic_my_role_icon_signer
                    "SERVICE" -> R.mipmap.ic_my_role_icon_service
                    "PROMOTER_AGENT" -> R.mipmap.img_arrow_role_promoter_agent
                    "PROMOTER" -> R.mipmap.img_arrow_role_promoter
                    "PROVIDER" -> R.mipmap.img_arrow_role_provider
                    else -> R.mipmap.img_arrow_role_default
                }
            )
            ivRoleLogo.setImageResource(
                when (item.businessRole) {
                    "SIGNER" -> R.mipmap.img_role_signer
                    "SERVICE" -> R.mipmap.img_role_service
                    "PROMOTER_AGENT" -> R.mipmap.ic_study_center_promoter_agent
                    "PROMOTER" -> R.mipmap.ic_study_center_promoter
                    "PROVIDER" -> R.mipmap.ic_study_center_provider
                    else -> R.mipmap.img_arrow_role_default
                }
            )
            // PROVIDER falls to the default background as well.
            bgLayout.setBackgroundResource(
                when (item.businessRole) {
                    "SIGNER" -> R.mipmap.bg_study_center_item_signer
                    "SERVICE" -> R.mipmap.bg_study_center_item_service
                    "PROMOTER_AGENT" -> R.mipmap.bg_study_center_item_promoter_agent
                    "PROMOTER" -> R.mipmap.bg_study_center_item_promoter
                    else -> R.mipmap.bg_study_center_item_default
                }
            )

            val targetView = root
            targetView.setOnClickListener {
                // 800 ms 内的重复点击被忽略
                val now = System.currentTimeMillis()
                // lastClickTime is stored per view, so each row has its own throttle.
                if (now - targetView.lastClickTime > 800L || targetView is android.widget.Checkable) {
                    targetView.lastClickTime = now
                    // Login is checked at click time, not at bind time.
                    if (!UserManager.isLogin()) {
                        // If no ActivityServicesImpl service is found, the safe call does nothing
                        // and the click has no effect.
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(targetView.context)
                    } else {
                        openExam(item)
                    }
                }
            }
        }

        private fun openExam(item: ExamCenterItem) {
            // Without an exam id neither page can load anything.
            val examId = item.examId ?: return
            // Only index 1 opens the result page; any other index opens the exam itself.
            if (currentTabIndex == 1) {
                // The result page gets the examId and preview mode.
                BRouterManager.navigate(
                    "rallalor://business/exam/result/page",
                    mapOf("examId" to examId, "isPreview" to true)
                )
            } else {
                // The exam page also gets the paper name, which may be null, and the role.
                BRouterManager.navigate(
                    "rallalor://business/exam/page",
                    mapOf(
                        "examId" to examId,
                        "examPaperName" to item.examPaperName,
                        "businessRole" to item.businessRole
                    )
                )
            }
        }
    }
}
