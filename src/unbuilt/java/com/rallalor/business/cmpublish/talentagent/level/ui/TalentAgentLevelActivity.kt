/*
 * Shows the agent level page. On start and on each page resume it asks the view model for the
 * user's level detail, and the observed result drives bindLevelData. That method picks
 * level-specific colors, images and benefit lists from the resource helpers and fills the progress
 * bar from the first next-level task. Level 4 is treated as the top level: it gets a full bar and
 * the next-level benefits are hidden. Tapping the description icon requests rule text, and the
 * observed reply opens a dialog.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui

import com.therouter.TheRouter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.dialog.TalentAgentDescDialog
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityTalentAgentLevelCenterBinding
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel
import com.rallalor.business.cmpublish.talentagent.level.utils.AgentLevelBenefitHelper
import com.rallalor.business.cmpublish.talentagent.level.utils.AgentLevelResourceHelper
import com.rallalor.business.cmpublish.talentagent.level.utils.LevelSeekProgressViewHelper
import dagger.hilt.android.AndroidEntryPoint

/** 经纪人等级 */
@AndroidEntryPoint
class TalentAgentLevelActivity :
    Hilt_TalentAgentLevelActivity<ActivityTalentAgentLevelCenterBinding, TalentAgentLevelViewModel>() {

    /**
     * Lazily created by the activity viewModels delegate, so it lives as long as this activity and
     * both observers in initObserve watch the same instance.
     */
    override val mViewModel: TalentAgentLevelViewModel by viewModels()

    /**
     * Only triggers the request; the page is filled later, when userLevelDetail emits to the
     * observer below.
     */
    override fun initData() {
        mViewModel.getUserLevelDetail()
    }

    @SuppressLint("DefaultLocale")
    override fun initObserve() {
        // A null detail still binds the page, through createEmptyInfo, so the views never keep
        // stale or unset styling.
        mViewModel.userLevelDetail.observe(this) { levelDetail ->
            if (levelDetail != null) {
                bindLevelData(levelDetail)
            } else {
                bindLevelData(createEmptyInfo())
            }
        }
        mViewModel.ruleIntroduces.observe(this) { ruleIntroduces ->
            if (ruleIntroduces != null) {
                // A new dialog is built and shown for each non-null emission, so each accepted tap
                // on the description icon that returns rules opens one dialog.
                val agentDescDialog = TalentAgentDescDialog(this, ruleIntroduces)
                agentDescDialog.show()
            }
        }
    }

    override fun initView() {
        val iconDescription = mBinding.iconDescription
        // 防重复点击
        iconDescription.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is stored per view. For example, with the last accepted tap at 1000
            // ms, a tap at 1500 ms is ignored and one at 1900 ms is accepted. A view that is
            // Checkable skips this throttle.
            if (currentTimeMillis - iconDescription.lastClickTime > 800L || iconDescription is Checkable) {
                iconDescription.lastClickTime = currentTimeMillis
                mViewModel.getRuleDialogInfo()
            }
        }

        // The title reads only while the scroll offset is at most 10 px; past that it is cleared.
        mBinding.scrollLayout.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 10) {
                mBinding.titleView.title = "经纪人等级"
            } else {
                mBinding.titleView.title = ""
            }
        }
    }

    /**
     * super runs first, then the detail is fetched again, so the page rebinds after returning from
     * a task or from login.
     */
    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        initData()
    }

    override fun createVB(): ActivityTalentAgentLevelCenterBinding {
        return ActivityTalentAgentLevelCenterBinding.inflate(layoutInflater)
    }

    // 需要设置沉浸式
    override fun isNeedImmersiveAct(): Boolean = true

    /**
     * Uses level 0, whereas a detail whose userInfo is null falls back to level 1 in
     * bindLevelData. The two empty cases therefore style the page differently.
     */
    private fun createEmptyInfo(): UserLevelDetailEntity {
        return UserLevelDetailEntity(
            UserInfoBean(promoterLevel = 0), null, null
        )
    }

    private fun bindLevelData(userLevelDetail: UserLevelDetailEntity) {
        val userInfo = userLevelDetail.userInfo
        // Every resource lookup, the V label and the benefit titles below key off this one value.
        val currentLevel = userInfo?.promoterLevel ?: 1  // 为空时默认等级 1
        // Only the first next-level task is shown; any others in the list are ignored.
        val task = userLevelDetail.nextLevelTasks?.firstOrNull()
        val bgColor = AgentLevelResourceHelper.getPageBgColorResId(currentLevel)
        mBinding.rootLayout.setBackgroundColor(bgColor)
        mBinding.cardContainer.setBackgroundResource(
            AgentLevelResourceHelper.getLevelCardBgResId(currentLevel)
        )
        mBinding.ivSpotLight.setImageResource(AgentLevelResourceHelper.getSpotLightResId(currentLevel))
        mBinding.ivLeftCard.setBackgroundResource(AgentLevelResourceHelper.getLeftCardResId(currentLevel))
        mBinding.ivRightCard.setBackgroundResource(AgentLevelResourceHelper.getRightCardResId(currentLevel))

        mBinding.tvLevel.text = "V$currentLevel"
        mBinding.tvLevelName.text = userInfo?.promoterLevelName
        val levelIconResId = AgentLevelResourceHelper.getLevelIconResId(currentLevel)
        mBinding.ivLevelIcon.setImageResource(levelIconResId)

        val seekProgressView = mBinding.progressBar
        LevelSeekProgressViewHelper.applyLevelStyle(seekProgressView, currentLevel)
        // Level 4 is the top level: the task text is replaced with a top-level message and the bar
        // is pinned at 100 of 100.
        if (currentLevel == 4) {
            // 显示进度条
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.tvProgressText.visibility = View.VISIBLE
            // 显示最高等级说明
            mBinding.tvProgressText.text = "您已经是尊贵的优品汇${userInfo?.promoterLevelName}"
            mBinding.progressBar.setProgress(100, 100, false);
        } else {
            mBinding.tvProgressText.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.VISIBLE
            // 显示任务
            mBinding.tvProgressText.text =
                "${task?.taskName ?: ""}(${task?.finishedTaskNumber ?: 0}/${task?.taskNumber ?: 0})"
            // With no task, both values are 0 and the label reads "(0/0)". For example, a task
            // with 3 of 10 finished shows "name(3/10)" and sets the bar to 3 of 10.
            val currentProgress = task?.finishedTaskNumber ?: 0
            val totalRequired = task?.taskNumber ?: 0
            seekProgressView.setProgress(currentProgress, totalRequired, false)
        }

        val userBgResId = AgentLevelResourceHelper.getUserBgResId(currentLevel)
        mBinding.llUserInfo.setBackgroundResource(userBgResId)
        mBinding.tvUserName.text = userInfo?.nickName
        mBinding.ivAvatar.setUrlCircle(
            userInfo?.picFileUrl, R.drawable.item_cm_organ_pub_seek_default_organ
        )
        mBinding.ivButton.setImageResource(AgentLevelResourceHelper.getButtonResId(currentLevel))
        val ivButton = mBinding.ivButton
        // The listener is replaced on every bind, so it always captures the task from the latest
        // detail. Without a task, a logged-in tap does nothing.
        ivButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivButton.lastClickTime > 800L || ivButton is Checkable) {
                ivButton.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    // 执行任务跳转
                    task?.jumpPage?.let { jumpPage ->
                        GlobalJumpManager.jumpWithPageInfo(jumpPage)
                    }
                } else {
                    // 未登录，先跳转登陆
                    val activityService = TheRouter.get(ActivityServicesImpl::class.java)
                    // The router may return no service; the safe call then skips the login screen
                    // silently.
                    activityService?.startLoginActivity(ivButton.context)
                }
            }
        }

        mBinding.ivLevelIndicator.setImageResource(AgentLevelResourceHelper.getLevelIndicatorResId(currentLevel))
        bindBenefits(currentLevel)

        // 描述按钮 icon
        mBinding.iconDescription.setImageResource(AgentLevelResourceHelper.getDescriptionIconResId(currentLevel))
    }

    /**
     * 绑定等级权益（当前 + 下一级）
     */
    private fun bindBenefits(currentLevel: Int) {
        // 箭头等图标
        mBinding.ivCurrentArrowLeft.setImageResource(AgentLevelResourceHelper.getArrowLeftResId(currentLevel))
        mBinding.ivCurrentArrowRight.setImageResource(AgentLevelResourceHelper.getArrowRightResId(currentLevel))
        mBinding.currentTitleBgCover.setImageResource(AgentLevelResourceHelper.getCurrentTitleBgCoverResId(currentLevel))

        // 当前等级权益标题
        mBinding.tvCurrentBenefitsTitle.text = "当前V${currentLevel}权益"
        mBinding.tvCurrentBenefitsTitle.setStartColor(AgentLevelResourceHelper.getBenefitTitleStartColorResId(currentLevel))
        mBinding.tvCurrentBenefitsTitle.setEndColor(AgentLevelResourceHelper.getBenefitTitleEndColorResId(currentLevel))

        // 当前等级权益列表
        val currentBenefits = AgentLevelResourceHelper.getCurrentBenefitTextList(currentLevel)
        bindBenefitsList(mBinding.llCurrentBenefits, currentBenefits, currentLevel)

        // 是否显示下一级权益
        if (currentLevel == 4) {
            // No next level is shown above 4. For lower levels the next-level title uses
            // currentLevel + 1, so the empty level 0 reads V1.
            mBinding.llNextBenefitsContainer.visibility = View.GONE
        } else {
            mBinding.llNextBenefitsContainer.visibility = View.VISIBLE

            mBinding.nextTitleBgCover.setImageResource(AgentLevelResourceHelper.getCurrentTitleBgCoverResId(currentLevel))
            // 下一级权益内容
            val nextLevel = currentLevel + 1
            mBinding.tvNextBenefitsTitle.text = "升级V${nextLevel}后权益"
            mBinding.tvNextBenefitsTitle.setStartColor(AgentLevelResourceHelper.getBenefitTitleStartColorResId(currentLevel))
            mBinding.tvNextBenefitsTitle.setEndColor(AgentLevelResourceHelper.getBenefitTitleEndColorResId(currentLevel))

            // 下一等级前缀箭头
            mBinding.ivNextArrowLeft.setImageResource(AgentLevelResourceHelper.getArrowLeftResId(currentLevel))
            mBinding.ivNextArrowRight.setImageResource(AgentLevelResourceHelper.getArrowRightResId(currentLevel))

            val nextBenefits = AgentLevelResourceHelper.getNextLevelBenefitTextList(currentLevel)
            // The next-level rows are styled with the current level's colors, because levelCode is
            // currentLevel here and not nextLevel.
            bindBenefitsList(mBinding.llNextBenefits, nextBenefits, currentLevel)
        }
    }

    /**
     * 绑定权益列表视图
     */
    private fun bindBenefitsList(
        container: LinearLayout, benefits: List<String>, levelCode: Int
    ) {
        // Clears old rows first, so rebinding on each resume does not pile up duplicate benefits.
        container.removeAllViews()

        benefits.forEach { benefitText ->
            val view =
                LayoutInflater.from(this).inflate(R.layout.item_agent_level_benefit, container, false)

            val tvText: TextView = view.findViewById(R.id.tvBenefitText)
            val ivIcon: ImageView = view.findViewById(R.id.ivBenefitIcon)
            val rootLayout: View = view.findViewById(R.id.root)

            tvText.text = benefitText
            tvText.setTextColor(AgentLevelResourceHelper.getBenefitItemTextColorResId(levelCode))

            // The icon is chosen from both the benefit text and the level, so the same text can
            // get a different icon at another level.
            val iconResId = AgentLevelBenefitHelper.getBenefitIconResId(benefitText, levelCode)

            ivIcon.setImageResource(iconResId)
            rootLayout.setBackgroundResource(AgentLevelResourceHelper.getBenefitBgResId(levelCode))

            container.addView(view)
        }
    }

}
