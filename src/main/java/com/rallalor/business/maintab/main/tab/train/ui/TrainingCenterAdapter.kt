/*
 * Shows study-center role cards in a RecyclerView, or one placeholder card when the list is empty.
 * Callers pass a new list to submitList, which stores it and redraws every row. The item count and
 * the view type both depend only on whether that list is empty. Each role card takes its colour
 * and images from its businessRole. On a throttled click, a role card opens login or navigates to
 * the study center with its task id, while the placeholder opens login or jumps to a role-apply
 * page.
 */
package com.rallalor.business.maintab.main.tab.train.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.ItemStudyCenterEmptyBinding
import com.rallalor.business.maintab.databinding.ItemStudyCenterRoleBinding
import com.rallalor.business.maintab.main.tab.train.entity.StudyCenterItem
import com.therouter.TheRouter

class TrainingCenterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type keys returned by getItemViewType and switched on in onCreateViewHolder to pick the
     * inflated binding.
     */
    companion object {
        private const val TYPE_STUDY_1 = 0
        private const val TYPE_STUDY_EMPTY = 1
    }

    /**
     * Starts empty, so before the first submitList the adapter shows only the placeholder row.
     */
    private var data: List<StudyCenterItem> = emptyList()
    private var currentTabIndex: Int = 0

    override fun getItemViewType(position: Int): Int {
        // The type depends on the whole list, not the position: every row is a role card when data
        // has items, and the placeholder otherwise. With an empty list the only position is 0.
        return if (data?.isNotEmpty() == true && (data?.size ?: 0) > 0) TYPE_STUDY_1 else TYPE_STUDY_EMPTY
    }

    override fun getItemCount(): Int {
        // Never returns zero: an empty list still gives one row so the placeholder can appear,
        // while a list of 3 gives 3.
        return if ((data?.size ?: 0) > 0) (data?.size ?: 0) else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VH) {
            // Binds a role card only when the position falls inside the current list.
            if (data != null && position < data.size) {
                holder.bind(data[position])
            }
        } else if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_STUDY_EMPTY) {
            val binding = ItemStudyCenterEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        } else {
            val binding = ItemStudyCenterRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VH(binding)
        }
    }

    /**
     * Replaces the list without diffing and rebinds all rows, so moving between empty and
     * non-empty also swaps the placeholder in or out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<StudyCenterItem>, tabIndex: Int = 0) {
        currentTabIndex = tabIndex
        this.data = list
        notifyDataSetChanged()
    }

    inner class VH(private val binding: ItemStudyCenterRoleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudyCenterItem) = with(binding) {

            // Falls back to the role's display name from UserRoleManager when taskName is null or
            // the empty string.
            tvTitle.text = item.taskName.orEmpty().ifEmpty { UserRoleManager.getRoleNameFromKey(item.businessRole) }

            // Colours are ARGB hex strings; any role key not listed gets the same colour as
            // PROVIDER.
            val textColor = when (item.businessRole) {
                "SIGNER" -> "#FF255CE9".toColorInt()
                "SERVICE" -> "#FFCF8AEB".toColorInt()
                "PROMOTER_AGENT" -> "#FFFF6619".toColorInt()
                "PROMOTER" -> "#FFEAB35F".toColorInt()
                "PROVIDER" -> "#FF7D7DE4".toColorInt()
                else -> "#FF7D7DE4".toColorInt()
            }
            tvTitle.setTextColor(textColor)

            // This mapping and the next two match the same role keys, and any unmatched key takes
            // the else branch. The background mapping has no PROVIDER case, so PROVIDER cards get
            // the default background.
            val imgArrowRes = when (item.businessRole) {
                "SIGNER" -> R.mipmap.ic_my_role_icon_signer
                "SERVICE" -> R.mipmap.ic_my_role_icon_service
                "PROMOTER_AGENT" -> R.mipmap.img_arrow_role_promoter_agent
                "PROMOTER" -> R.mipmap.img_arrow_role_promoter
                "PROVIDER" -> R.mipmap.img_arrow_role_provider
                else -> R.mipmap.img_arrow_role_default
            }
            ivArrow.setImageResource(imgArrowRes)

            val imgLogoRes = when (item.businessRole) {
                "SIGNER" -> R.mipmap.img_role_signer
                "SERVICE" -> R.mipmap.img_role_service
                "PROMOTER_AGENT" -> R.mipmap.ic_study_center_promoter_agent
                "PROMOTER" -> R.mipmap.ic_study_center_promoter
                "PROVIDER" -> R.mipmap.ic_study_center_provider
                else -> R.mipmap.img_arrow_role_default
            }
            ivRoleLogo.setImageResource(imgLogoRes)

            val bgLayoutRes = when (item.businessRole) {
                "SIGNER" -> R.mipmap.bg_study_center_item_signer
                "SERVICE" -> R.mipmap.bg_study_center_item_service
                "PROMOTER_AGENT" -> R.mipmap.bg_study_center_item_promoter_agent
                "PROMOTER" -> R.mipmap.bg_study_center_item_promoter
                else -> R.mipmap.bg_study_center_item_default
            }
            bgLayout.setBackgroundResource(bgLayoutRes)

            val targetView = root
            // Clicks are throttled against the view's lastClickTime: a click at 1000 ms followed
            // by one at 1500 ms drops the second, because 500 is not over 800. A Checkable root
            // would let every click through.
            targetView.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - targetView.lastClickTime > 800L || targetView is android.widget.Checkable) {
                    targetView.lastClickTime = now

                    when {
                        // If the ActivityServicesImpl lookup yields null, the safe call skips the
                        // login screen and the click does nothing.
                        !UserManager.isLogin() -> {
                            (TheRouter.get(ActivityServicesImpl::class.java) as ActivityServicesImpl?)
                                ?.startLoginActivity(targetView.context)
                        }

                        else -> {
                            // Writes false under this key, then routes to the study center with
                            // the card's taskId as mainTaskId.
                            SpUtils.saveData("click_from_home_page", false)
                            BRouterManager.navigate(
                                "rallalor://business/study/center",
                                mapOf("mainTaskId" to item.taskId)
                            )
                        }
                    }
                }
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemStudyCenterEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours the trailing three characters of the ten-character message: indexOf returns 7,
         * so the span covers 7 to 10, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing into
         * inserted text.
         */
        private fun getEmptyDesc(): SpannableString {
            return SpannableString("暂无学习计划，去申请").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF45B77A")),
                    "暂无学习计划，去申请".indexOf("去申请"),
                    "暂无学习计划，去申请".indexOf("去申请") + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        fun bind() = with(binding) {
            tvText.text = getEmptyDesc()

            val targetView = root
            // Uses the same 800 ms throttle and login gate as the role cards.
            targetView.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - targetView.lastClickTime > 800L || targetView is android.widget.Checkable) {
                    targetView.lastClickTime = now

                    when {
                        !UserManager.isLogin() -> {
                            (TheRouter.get(ActivityServicesImpl::class.java) as ActivityServicesImpl?)
                                ?.startLoginActivity(targetView.context)
                        }

                        else -> {
                            // Once logged in, the placeholder sends the user to the page for the
                            // ROLE_APPLY key instead of to a study plan.
                            GlobalJumpManager.jumpWithPageInfo("ROLE_APPLY")
                        }
                    }
                }
            }
        }
    }



}
