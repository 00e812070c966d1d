/*
 * Shows the talent agent's level centre. The activity asks its view model for the user's level
 * detail at start and again on each page-resume refresh. Its observer passes the result to
 * LevelCenterViews, which fills the header and the level 2–4 panels from promoterLevel and
 * rebuilds the single-task and grouped-task rows. A second observer opens a TalentDescDialog when
 * rule text arrives, and only the help icon requests that text. Every click listener here uses one
 * guard: an 800 ms debounce, then a login check, then either its own action or the login screen.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui

import com.therouter.TheRouter
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.dialog.TalentDescDialog
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityTalentAgentLevelCenterNew1Binding
import com.rallalor.business.cmpublish.databinding.ViewTalentGroupTaskItemLayoutBinding
import com.rallalor.business.cmpublish.databinding.ViewTalentGroupTaskLayoutBinding
import com.rallalor.business.cmpublish.databinding.ViewTalentLevelV2Binding
import com.rallalor.business.cmpublish.databinding.ViewTalentLevelV3Binding
import com.rallalor.business.cmpublish.databinding.ViewTalentLevelV4Binding
import com.rallalor.business.cmpublish.databinding.ViewTalentSingleTaskLayoutBinding
import com.rallalor.business.cmpublish.talent.level.entity.NextLevelTaskEntity
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel
import com.rallalor.business.cmpublish.talentagent.level.ui.LevelCenterViews.bindGroupList
import com.rallalor.business.cmpublish.talentagent.level.ui.LevelCenterViews.bindTaskList
import com.rallalor.business.cmpublish.talentagent.level.ui.LevelCenterViews.bindUserLevelInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalentAgentLevelActivityNew1 :
    Hilt_TalentAgentLevelActivityNew1<ActivityTalentAgentLevelCenterNew1Binding, TalentAgentLevelViewModel>() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and both observers
     * read the same LiveData it holds.
     */
    override val mViewModel: TalentAgentLevelViewModel by viewModels()


    /**
     * Re-requests the detail on each resume refresh; the observer then rebinds the header and
     * rebuilds the task rows with the new data.
     */
    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        mViewModel.getUserLevelDetail()
    }

    override fun createVB(): ActivityTalentAgentLevelCenterNew1Binding {
        return ActivityTalentAgentLevelCenterNew1Binding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun initData() {
        mViewModel.getUserLevelDetail()
    }

    @SuppressLint("DefaultLocale")
    override fun initObserve() {
        // A null entity skips the header binding and hides the task area, and the header keeps
        // whatever a previous emission put there.
        mViewModel.userLevelDetail.observe(this, Observer { entity: UserLevelDetailEntity? ->
            if (entity != null) {
                entity.userInfo?.let { uInfo ->
                    with(mBinding) {
                        bindUserLevelInfo(uInfo, ivAvatar, tvNickname, ivTalentTag, level1Icon, updateDesc,
                            viewLevel2, viewLevel3, viewLevel4)
                    }
                }
            }


            // The task area shows if either list has at least one entry: with no single tasks but
            // groups [[a]], it is shown; with a null entity or two empty or null lists, it is
            // hidden.
            val taskLayoutVisible =
                entity?.nextLevelTasks?.isNotEmpty() == true || entity?.nextLevelTasksGroups?.isNotEmpty() == true

            mBinding.taskLayout.showIf(taskLayoutVisible)

            // A null list skips its rebind, so rows built from an earlier emission stay in place;
            // an empty list clears the container.
            entity?.nextLevelTasks?.let { taskList ->
                mBinding.singleTaskLayout.bindTaskList(taskList)
            }

            entity?.nextLevelTasksGroups?.let { groupTaskList ->
                mBinding.groupTaskLayout.bindGroupList(groupTaskList)
            }
        })

        // Each non-null emission constructs and shows a new dialog.
        mViewModel.ruleIntroduces.observe(this, Observer { textList ->
            if (textList != null) {
                TalentDescDialog(this@TalentAgentLevelActivityNew1, textList).show()
            }
        })
    }


    override fun initView() {
        val ivTalentDesc = mBinding.ivTalentDesc
        // Debounced click (800 ms) that requires login; otherwise opens the login page
        ivTalentDesc.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime moves only when a click is accepted: clicks at 1000 ms and 1500 ms
            // differ by 500, so the second is dropped, and a click at 1900 ms passes (900 > 800).
            // A Checkable view skips the time check.
            if (currentTimeMillis - ivTalentDesc.lastClickTime > 800L || ivTalentDesc is Checkable) {
                ivTalentDesc.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    mViewModel.getRuleDialogInfo()
                } else {
                    // The safe call means nothing happens if TheRouter returns no
                    // ActivityServicesImpl.
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(ivTalentDesc.context)
                }
            }
        }
    }
}

/** The level centre's header, level panels and task rows; TalentLevelActivity's layout has the same views. */
internal object LevelCenterViews {

    /**
     * Takes the views one by one rather than a whole binding, so any layout holding these views
     * can pass them in.
     */
    fun bindUserLevelInfo(
        uInfo: UserInfoBean, ivAvatar: ImageView, tvNickname: TextView, ivTalentTag: ImageView, level1Icon: ImageView,
        updateDesc: TextView, viewLevel2: ViewTalentLevelV2Binding, viewLevel3: ViewTalentLevelV3Binding,
        viewLevel4: ViewTalentLevelV4Binding
    ) {
        ivAvatar.setUrlCircle(uInfo.picFileUrl,R.drawable.ic_default_user_avatar)
        tvNickname.text = uInfo.nickName

        // Level 2 shows its own panel as current and the Lv3 panel with an arrow as the next step.
        // Level 3 shows Lv3 as current and Lv4 as next. Level 4 shows only its own panel. Any
        // other value, including 0, 1 or higher numbers, takes the else branch and shows only the
        // Lv2 panel as the upgrade target.
        when (uInfo.promoterLevel) {
            2 -> {
                ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv2)
                level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv2)
                updateDesc.text = "完成以下任务即可升级"
                updateDesc.setTextColor(Color.parseColor("#FFDE8A19"))

                // Each branch sets the visibility of all three panel roots, because the same views
                // are reused when the level changes between refreshes.
                viewLevel2.root.show()
                viewLevel2.updateArrow.hide()
                viewLevel2.itemTitleDesc.bindLevelItemTitleInfo("Lv2达人权益", "当前")
                viewLevel3.root.show()
                viewLevel3.btnJiaQun.hide()
                viewLevel3.updateArrow.show()
                viewLevel3.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv3达人权益", "升级后")
                viewLevel4.root.hide()
            }
            3 -> {
                ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv3)
                level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv3)
                updateDesc.text = "完成以下任务即可升级"
                updateDesc.setTextColor(Color.parseColor("#FFDE8A19"))

                viewLevel2.root.hide()
                viewLevel3.root.show()
                viewLevel3.updateArrow.hide()
                viewLevel3.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv3达人权益", "当前")
                viewLevel3.btnJiaQun.show()
                val btnJiaQun = viewLevel3.btnJiaQun
                // setOnClickListener replaces the listener set by any earlier bind, so repeated
                // refreshes leave one listener on the button.
                btnJiaQun.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnJiaQun.lastClickTime > 800L || btnJiaQun is Checkable) {
                        btnJiaQun.lastClickTime = currentTimeMillis
                        if (UserManager.isLogin()) {
                            // Logged-in users are sent to the page registered under this key
                            // through GlobalJumpManager.
                            GlobalJumpManager.jumpWithPageInfo("PROMOTER_ECOLOGICAL_ASSOCIATION")
                        } else {
                            TheRouter.get(ActivityServicesImpl::class.java)
                                ?.startLoginActivity(btnJiaQun.context)
                        }
                    }
                }
                viewLevel4.root.show()
                viewLevel4.updateArrow.show()
                viewLevel4.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv4达人权益", "升级后")
                viewLevel4.btnJiaQun.hide()
            }
            4 -> {
                ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv4)
                level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv4)
                updateDesc.text = "您当前是尊贵的星品汇Lv4达人"
                updateDesc.setTextColor(Color.parseColor("#FF732E05"))

                viewLevel2.root.hide()
                viewLevel3.root.hide()
                // Hidden even though its panel root is also hidden, so the button stays hidden if
                // the panel is shown again by a later bind at level 3, which turns it back on
                // itself.
                viewLevel3.btnJiaQun.hide()
                viewLevel4.root.show()
                viewLevel4.btnJiaQun.show()
                val btnJiaQun = viewLevel4.btnJiaQun
                btnJiaQun.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnJiaQun.lastClickTime > 800L || btnJiaQun is Checkable) {
                        btnJiaQun.lastClickTime = currentTimeMillis
                        if (UserManager.isLogin()) {
                            GlobalJumpManager.jumpWithPageInfo("PROMOTER_ECOLOGICAL_ASSOCIATION")
                        } else {
                            TheRouter.get(ActivityServicesImpl::class.java)
                                ?.startLoginActivity(btnJiaQun.context)
                        }
                    }
                }
                viewLevel4.updateArrow.hide()
                viewLevel4.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv4达人权益", "当前")
            }
            else -> {
                ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv1)
                level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv1)
                updateDesc.text = "完成以下任务即可升级"
                updateDesc.setTextColor(Color.parseColor("#FFDE8A19"))

                // The Lv3 button's visibility is not set here; it stays hidden only because its
                // panel root is hidden.
                viewLevel2.root.show()
                viewLevel2.updateArrow.show()
                viewLevel2.itemTitleDesc.bindLevelItemTitleInfo("Lv2达人权益", "升级后")
                viewLevel3.root.hide()
                viewLevel4.root.hide()
            }
        }
    }


    fun LinearLayout.bindTaskList(tasks: List<NextLevelTaskEntity>) {
        // Existing rows are removed before rebuilding, so each emission replaces the list instead
        // of appending a second copy.
        if (childCount != 0) {
            removeAllViews()
        }
        for (task in tasks) {
            val taskItem = createSingleTaskView(task)
            addView(taskItem)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun View.createSingleTaskView(task: NextLevelTaskEntity): View {
        // Inflated without a parent, so the row takes its layout parameters from the LinearLayout
        // when addView attaches it.
        val taskItemBinding = ViewTalentSingleTaskLayoutBinding.inflate(LayoutInflater.from(context))
        // Missing counts fall back to 0; a task with finishedTaskNumber null and taskNumber 5 is
        // drawn as 0 of 5.
        taskItemBinding.taskProgress.setProgress(task.finishedTaskNumber ?: 0,task.taskNumber ?: 0)
        taskItemBinding.taskName.text = task.taskName

        // Only these three jumpPage values give the row a visible button with its own label; any
        // other value, or null, hides the button.
        when (task.jumpPage) {
            "NEWBIE_TASK" -> {
                taskItemBinding.taskBtn.show()
                taskItemBinding.taskBtn.text = "去升级"
                taskItemBinding.taskBtn.setBackgroundResource(R.drawable.bg_agent_level_task_finish)
            }
            "STUDY_CENTER" -> {
                taskItemBinding.taskBtn.show()
                taskItemBinding.taskBtn.text = "去学习"
                taskItemBinding.taskBtn.setBackgroundResource(R.drawable.bg_agent_level_task_finish)
            }

            "SELECTION_MARKETPLACE" -> {
                taskItemBinding.taskBtn.show()
                taskItemBinding.taskBtn.text = "去发布"
                taskItemBinding.taskBtn.setBackgroundResource(R.drawable.bg_agent_level_task_finish)
            }
            else -> {
                taskItemBinding.taskBtn.hide()
                taskItemBinding.taskBtn.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }

        val taskBtn = taskItemBinding.taskBtn
        // The listener is attached for every branch, including hidden buttons; a null jumpPage
        // makes an accepted click do nothing for a logged-in user.
        taskBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - taskBtn.lastClickTime > 800L || taskBtn is Checkable) {
                taskBtn.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    task.jumpPage?.let { GlobalJumpManager.jumpWithPageInfo(it) }
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(taskBtn.context)
                }
            }
        }

        return taskItemBinding.root
    }

    /**
     * Each inner list becomes one group card holding one row per task, so [[a, b], [c]] builds two
     * cards with two rows and one row.
     */
    fun LinearLayout.bindGroupList(groups: List<List<NextLevelTaskEntity>>) {
        if (childCount != 0) {
            removeAllViews()
        }
        for (group in groups) {
            val groupItem = createGroupTaskView(group)
            addView(groupItem)
        }
    }


    private fun View.createGroupTaskView(group: List<NextLevelTaskEntity>): View {
        val groupItemBinding = ViewTalentGroupTaskLayoutBinding.inflate(LayoutInflater.from(context))

        // Clears any children the freshly inflated item container already has, so the card holds
        // only this group's rows.
        if (groupItemBinding.groupTaskItemLayout.childCount != 0) {
            groupItemBinding.groupTaskItemLayout.removeAllViews()
        }

        for (taskItem in group) {
            val taskItemView = createGroupItemTaskView(taskItem)
            groupItemBinding.groupTaskItemLayout.addView(taskItemView)
        }
        return groupItemBinding.root
    }

    /**
     * Group rows show a name and progress only; unlike single-task rows, they have no button and
     * no click handling.
     */
    private fun View.createGroupItemTaskView(taskItem: NextLevelTaskEntity): View {
        val taskItemBinding =
            ViewTalentGroupTaskItemLayoutBinding.inflate(LayoutInflater.from(context))
        taskItemBinding.itemTaskName.text = taskItem.taskName
        // Null counts default to 0, as for single-task rows.
        taskItemBinding.itemTaskProgress.setProgress(taskItem.finishedTaskNumber ?: 0,
                taskItem.taskNumber ?: 0)
        return taskItemBinding.root
    }

}
