package com.rallalor.business.cmpublish.talent.level.ui

import androidx.activity.viewModels
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.business.bcommon.dialog.TalentDescDialog
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity
import com.rallalor.business.cmpublish.databinding.ActivityTalentLevelCenterBinding
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel
import com.rallalor.business.cmpublish.talentagent.level.ui.LevelCenterViews.bindGroupList
import com.rallalor.business.cmpublish.talentagent.level.ui.LevelCenterViews.bindTaskList
import com.rallalor.business.cmpublish.talentagent.level.ui.LevelCenterViews.bindUserLevelInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 达人等级中心 (route talent/level/center): the promoter's level, the tasks left for the next level
 * and the rights of each level; the rule button opens the level rules. The views are bound as the
 * agent level centre (TalentAgentLevelActivityNew1) binds its copy of this layout.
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
        val b = mBinding
        // The header is rebound only when the detail carries user info; otherwise it keeps its
        // last values.
        entity?.userInfo?.let { uInfo ->
            bindUserLevelInfo(uInfo, b.ivAvatar, b.tvNickname, b.ivTalentTag, b.level1Icon, b.updateDesc,
                b.viewLevel2, b.viewLevel3, b.viewLevel4)
        }
        // The task area shows only when at least one plain task or task group is present.
        b.taskLayout.showIf(entity?.nextLevelTasks?.isNotEmpty() == true || entity?.nextLevelTasksGroups?.isNotEmpty() == true)
        entity?.nextLevelTasks?.let { b.singleTaskLayout.bindTaskList(it) }
        entity?.nextLevelTasksGroups?.let { b.groupTaskLayout.bindGroupList(it) }
    }

    private fun showLevelList(introduces: List<LevelIntroducesEntity>?) {
        if (introduces != null) {
            TalentDescDialog(this@TalentLevelActivity, introduces).show()
        }
    }

    override fun initView() {
        // Debounced click (800 ms) that requires login; otherwise opens the login page
        mBinding.ivTalentDesc.singleClickCheckLogin { mViewModel.getRuleDialogInfo() }
    }
}
