package com.rallalor.business.cmpublish.talent.level.ui

import com.therouter.TheRouter
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.dialog.TalentDescDialog
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityTalentLevelCenterBinding
import com.rallalor.business.cmpublish.databinding.ViewTalentGroupTaskItemLayoutBinding
import com.rallalor.business.cmpublish.databinding.ViewTalentGroupTaskLayoutBinding
import com.rallalor.business.cmpublish.databinding.ViewTalentSingleTaskLayoutBinding
import com.rallalor.business.cmpublish.talent.level.entity.NextLevelTaskEntity
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 达人等级中心 (route talent/level/center): the promoter's level, the tasks left for the next level
 * and the rights of each level; the rule button opens the level rules.
 */
@AndroidEntryPoint
class TalentLevelActivity :
    Hilt_TalentLevelActivity<ActivityTalentLevelCenterBinding, TalentLevelViewModel>() {

    override val mViewModel: TalentLevelViewModel by viewModels()


    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        mViewModel.loadUserLevelDetail()
    }

    override fun createVB(): ActivityTalentLevelCenterBinding {
        return ActivityTalentLevelCenterBinding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun initData() {
        mViewModel.loadUserLevelDetail()
    }

    override fun initObserve() {
        mViewModel.userLevelDetail.observe(this) { entity -> showUserLevelDetail(entity) }
        mViewModel.ruleIntroduces.observe(this) { introduces -> showLevelList(introduces) }
    }

    private fun showUserLevelDetail(entity: UserLevelDetailEntity?) {
        // The header is rebound only when the detail carries user info; otherwise it keeps its
        // last values.
        entity?.userInfo?.let { uInfo ->
            bindUserLevelInfo(uInfo)
        }
        // The task area shows only when at least one plain task or task group is present.
        val taskLayoutVisible =
            entity?.nextLevelTasks?.isNotEmpty() == true || entity?.nextLevelTasksGroups?.isNotEmpty() == true
        mBinding.taskLayout.showIf(taskLayoutVisible)
        entity?.nextLevelTasks?.let { taskList ->
            bindTaskList(taskList)
        }
        entity?.nextLevelTasksGroups?.let { groupTaskList ->
            bindGroupList(groupTaskList)
        }
    }

    private fun showLevelList(introduces: List<LevelIntroducesEntity>?) {
        if (introduces != null) {
            TalentDescDialog(this@TalentLevelActivity, introduces).show()
        }
    }


    override fun initView() {
        val ivTalentDesc = mBinding.ivTalentDesc
        // Debounced click (800 ms) that requires login; otherwise opens the login page
        ivTalentDesc.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are dropped, for example a tap at 1000
            // ms after one at 500 ms. A Checkable view always passes. lastClickTime moves only
            // when a click is accepted.
            if (currentTimeMillis - ivTalentDesc.lastClickTime > 800L || ivTalentDesc is Checkable) {
                ivTalentDesc.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    mViewModel.getRuleDialogInfo()
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(ivTalentDesc.context)
                }
            }
        }
    }

    private fun bindUserLevelInfo(uInfo: UserInfoBean) {
        mBinding.ivAvatar.setUrlCircle(uInfo.picFileUrl,R.drawable.ic_default_user_avatar)
        mBinding.tvNickname.text = uInfo.nickName

        // Only 2, 3 and 4 have their own branch. Any other value, including 1, 0 or anything above
        // 4, falls to the Lv1 layout. Each branch sets the visibility of every level panel it
        // relies on, because these views are reused on every refresh.
        when (uInfo.promoterLevel) {
            2 -> {
                mBinding.ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv2)
                mBinding.level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv2)
                mBinding.updateDesc.text = "完成以下任务即可升级"
                mBinding.updateDesc.setTextColor(Color.parseColor("#FFDE8A19"))

                mBinding.viewLevel2.root.show()
                mBinding.viewLevel2.itemTitleDesc.bindLevelItemTitleInfo("Lv2达人权益", "当前")
                mBinding.viewLevel3.root.show()
                mBinding.viewLevel3.btnJiaQun.hide()
                mBinding.viewLevel3.updateArrow.show()
                mBinding.viewLevel3.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv3达人权益", "升级后")
                mBinding.viewLevel4.root.hide()
            }
            3 -> {
                mBinding.ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv3)
                mBinding.level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv3)
                mBinding.updateDesc.text = "完成以下任务即可升级"
                mBinding.updateDesc.setTextColor(Color.parseColor("#FFDE8A19"))

                mBinding.viewLevel2.root.hide()
                mBinding.viewLevel3.root.show()
                mBinding.viewLevel3.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv3达人权益", "当前")
                mBinding.viewLevel3.btnJiaQun.show()
                val btnJiaQun = mBinding.viewLevel3.btnJiaQun
                // setOnClickListener replaces any earlier listener, so rebinding on each refresh
                // leaves exactly one handler on the button.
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
                mBinding.viewLevel4.root.show()
                mBinding.viewLevel4.updateArrow.show()
                mBinding.viewLevel4.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv4达人权益", "升级后")
                mBinding.viewLevel4.btnJiaQun.hide()
            }
            4 -> {
                mBinding.ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv4)
                mBinding.level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv4)
                mBinding.updateDesc.text = "您当前是尊贵的星品汇Lv4达人"
                mBinding.updateDesc.setTextColor(Color.parseColor("#FF732E05"))

                mBinding.viewLevel2.root.hide()
                mBinding.viewLevel3.root.hide()
                mBinding.viewLevel3.btnJiaQun.hide()
                mBinding.viewLevel4.root.show()
                mBinding.viewLevel4.btnJiaQun.show()
                val btnJiaQun = mBinding.viewLevel4.btnJiaQun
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
                mBinding.viewLevel4.itemTitleLv3Desc.bindLevelItemTitleInfo("Lv4达人权益", "当前")
            }
            else -> {
                mBinding.ivTalentTag.setImageResource(R.drawable.bg_agent_level_tag_lv1)
                mBinding.level1Icon.setImageResource(R.drawable.bg_agent_level_top_ico_lv1)
                mBinding.updateDesc.text = "完成以下任务即可升级"
                mBinding.updateDesc.setTextColor(Color.parseColor("#FFDE8A19"))

                mBinding.viewLevel2.root.show()
                mBinding.viewLevel2.updateArrow.show()
                mBinding.viewLevel2.itemTitleDesc.bindLevelItemTitleInfo("Lv2达人权益", "升级后")
                mBinding.viewLevel3.root.hide()
                mBinding.viewLevel4.root.hide()
            }
        }
    }


    private fun bindTaskList(tasks: List<NextLevelTaskEntity>) {
        // Clearing first keeps repeated refreshes from adding the same rows again.
        if (mBinding.singleTaskLayout.childCount != 0) {
            mBinding.singleTaskLayout.removeAllViews()
        }
        for (task in tasks) {
            val taskItem = createSingleTaskView(task)
            mBinding.singleTaskLayout.addView(taskItem)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createSingleTaskView(task: NextLevelTaskEntity): View {
        // Inflated without a parent, so the container applies its default layout params on addView
        // instead of the root params from the item layout.
        val taskItemBinding = ViewTalentSingleTaskLayoutBinding.inflate(LayoutInflater.from(this))
        // A missing count is shown as 0, so a task with no numbers reads as 0 of 0.
        taskItemBinding.taskProgress.setProgress(task.finishedTaskNumber ?: 0,task.taskNumber ?: 0)
        taskItemBinding.taskName.text = task.taskName

        // Only these three jump pages get a visible button. Any other value, including null, hides
        // it.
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
                // Fully transparent, so nothing of the finish background is left on the hidden
                // button.
                taskItemBinding.taskBtn.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }

        val taskBtn = taskItemBinding.taskBtn
        // The listener is attached even when the button is hidden. With a null jumpPage a
        // logged-in click does nothing.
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

    private fun bindGroupList(groups: List<List<NextLevelTaskEntity>>) {
        // Each group becomes one block in this container, rebuilt from scratch on every non-null
        // load.
        if (mBinding.groupTaskLayout.childCount != 0) {
            mBinding.groupTaskLayout.removeAllViews()
        }
        for (group in groups) {
            val groupItem = createGroupTaskView(group)
            mBinding.groupTaskLayout.addView(groupItem)
        }
    }


    private fun createGroupTaskView(group: List<NextLevelTaskEntity>): View {
        val groupItemBinding = ViewTalentGroupTaskLayoutBinding.inflate(LayoutInflater.from(this))

        // Removes any children the freshly inflated group layout already has, so the block shows
        // only this group's tasks. An empty group yields an empty block.
        if (groupItemBinding.groupTaskItemLayout.childCount != 0) {
            groupItemBinding.groupTaskItemLayout.removeAllViews()
        }

        for (taskItem in group) {
            val taskItemView = createGroupItemTaskView(taskItem)
            groupItemBinding.groupTaskItemLayout.addView(taskItemView)
        }
        return groupItemBinding.root
    }

    private fun createGroupItemTaskView(taskItem: NextLevelTaskEntity): View {
        val taskItemBinding =
            ViewTalentGroupTaskItemLayoutBinding.inflate(LayoutInflater.from(this))
        taskItemBinding.itemTaskName.text = taskItem.taskName
        // Missing counts default to 0, the same as for single tasks.
        taskItemBinding.itemTaskProgress.setProgress(taskItem.finishedTaskNumber ?: 0,
                taskItem.taskNumber ?: 0)
        return taskItemBinding.root
    }

}
