/*
 * Shows the agent's work centre: junior promoter counts, withdrawable income, earned and settling
 * points, promotion funds, a level card and an unread-message dot. initData asks the view model
 * for user info and centre data, starts the read-status check and, 300 ms later, asks for the
 * level notice; onPageResumeRefresh reruns all of it on each resume. agentCenter and
 * showLevelDialogNotify feed onAgentCenterLoaded and onAgentNotifyLoaded, which keep the promoter
 * count and the raw points string for the junior-list and points taps. Each of the six click
 * handlers skips repeat taps on its own and sends a logged-out user to login.
 */
package com.rallalor.business.cmpublish.talentagent.ui

import android.annotation.SuppressLint
import android.widget.Checkable
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.api.impl.H5LocalPageConfig
import com.rallalor.business.bcommon.config.msg.MessageConfigHolder
import com.rallalor.business.bcommon.config.api.RouterParams
import com.rallalor.business.bcommon.dialog.TalentAgentLevelUpdateDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.databinding.ActivityTalentAgentCenterBinding
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talentagent.entity.TalentAgentCenterBean
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter

/**
 * 经纪人工作台: the agent centre page, shown in FragmentContainerActivity (route
 * talent/agent/center) and in the work centre tab. Counts of junior promoters, income and points,
 * with links to the junior list, the invite H5, messages, the finance centre and points.
 */
@AndroidEntryPoint
class TalentAgentCenterFragment :
    Hilt_TalentAgentCenterFragment<ActivityTalentAgentCenterBinding, TalentAgentCenterViewModel>() {

    companion object {
        /**
         * The default empty Bundle means arguments is never null for an instance built here.
         */
        fun newInstance(bundle: Bundle = Bundle()) = TalentAgentCenterFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Scoped to this fragment, so it is not shared with the host activity.
     */
    override val mViewModel: TalentAgentCenterViewModel by viewModels()

    /**
     * Starts at 0 and is only changed by onAgentCenterLoaded.
     */
    private var mPromoterCount = 0

    // 积分数
    private var jiFenNum = "0"

    override fun isNeedImmersiveAct()=true

    override fun createVB(): ActivityTalentAgentCenterBinding {
        return ActivityTalentAgentCenterBinding.inflate(layoutInflater)
    }

    /**
     * Also run on every resume, so both requests, the read-status check and the delayed notice
     * request are all repeated each time.
     */
    override fun initData() {
        mViewModel.getUserInfo()
        mViewModel.getTalentAgentCenterInfo()
        // The callback passes the unread flag on to onFlagChanged, which shows or hides the
        // message dot.
        MessageConfigHolder.checkMessageReadStatus(this) { onFlagChanged(it) }
        // The level-up notice is asked for a moment after the page data, as on the promoter
        // centre; the dialog opens only for a positive level that needs notifying.
        doDelay(300) {
            mViewModel.showLevelDialog("PROMOTER_AGENT")
        }
    }

    @SuppressLint("DefaultLocale")
    override fun initObserve() {
        with(mViewModel) {
            // Observed with the view lifecycle, so no binding is touched after the view is
            // destroyed.
            agentCenter.observe(viewLifecycleOwner) { bean ->
                onAgentCenterLoaded(bean)
            }
            showLevelDialogNotify.observe(viewLifecycleOwner) { notify ->
                onAgentNotifyLoaded(notify)
            }
        }
    }

    override fun initView() {
        with(mBinding) {
            // 我的下级数
            myInviteLayout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 800ms 内的重复点击被忽略
                if (currentTimeMillis - myInviteLayout.lastClickTime > 800L || myInviteLayout is Checkable) {
                    // The time is stored before the login check, so a tap that opens login also
                    // blocks the next 800 ms.
                    myInviteLayout.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        // The count is the one kept by the last onAgentCenterLoaded, so a tap
                        // before any load sends 0.
                        BRouterManager.navigate(
                            "rallalor://business/talent/agent/junior",
                            mapOf("totalPromoterNum" to mPromoterCount)
                        )
                    } else {
                        // If TheRouter has no ActivityServicesImpl, the ?. makes the tap do
                        // nothing instead of crashing.
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                            myInviteLayout.context
                        )
                    }
                }
            }
            // 邀请
            btnInvite.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnInvite.lastClickTime > 800L || btnInvite is Checkable) {
                    btnInvite.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        // The invite page is a locally configured H5 address, opened through the
                        // same router as the app routes.
                        BRouterManager.navigate(H5LocalPageConfig.h5PageTalentInviteUrl)
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                            btnInvite.context
                        )
                    }
                }
            }
            // 消息
            rlMsg.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - rlMsg.lastClickTime > 800L || rlMsg is Checkable) {
                    rlMsg.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        BRouterManager.navigate(
                            "rallalor://business/message/page"
                        )
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                            rlMsg.context
                        )
                    }
                }
            }

            // 收益
            incomeLayout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - incomeLayout.lastClickTime > 800L || incomeLayout is Checkable) {
                    incomeLayout.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        BRouterManager.navigate(
                            "rallalor://business/finance/center"
                        )
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                            incomeLayout.context
                        )
                    }
                }
            }

            // 佣金说明
            ivIncomeIcon.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ivIncomeIcon.lastClickTime > 800L || ivIncomeIcon is Checkable) {
                    ivIncomeIcon.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        // The commission explanation is another local H5 page and also needs
                        // login.
                        BRouterManager.navigate(H5LocalPageConfig.h5PageTalentIntroductionUrl)

                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                            ivIncomeIcon.context
                        )
                    }
                }
            }

            // 积分
            jifenLayout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - jifenLayout.lastClickTime > 800L || jifenLayout is Checkable) {
                    jifenLayout.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        // The points page gets the tag "promotion" and the unformatted
                        // commissionPv string, not the text shown on screen.
                        BRouterManager.navigate(
                            "rallalor://business/statistics/points",
                            RouterParams.build(
                                "promotion",
                                this@TalentAgentCenterFragment.jiFenNum
                            )
                        )
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                            jifenLayout.context
                        )
                    }
                }
            }
        }
    }

    /**
     * A null bean or null field shows as 0: with data null, all three counts read "0" and the four
     * amounts format "0".
     */
    private fun onAgentCenterLoaded(data: TalentAgentCenterBean?) {
        mPromoterCount = data?.promoterCount ?: 0
        with(mBinding) {
            inviteNum.text = mPromoterCount.toString()             // 总下级
            activeCount.text = (data?.activePromoterCount ?: 0).toString()       // 已激活
            unactiveCount.text = (data?.unActivePromoterCount ?: 0).toString()   // 未激活
            incomeNum.text = (data?.balance ?: "0").formatWithDecimalPlaces()        // 当前可提现
            jiFenNum.text = (data?.commissionPv ?: "0").formatWithDecimalPlaces()     // 已获得积分
            // Inside with(mBinding) the bare name jiFenNum is the binding's text view, so the
            // qualified this is needed to reach the string field.
            this@TalentAgentCenterFragment.jiFenNum = data?.commissionPv ?: "0"      // 已获得积分
            jiFenYJCount.text =
                (data?.examineCommission ?: "0").formatWithDecimalPlaces()   // 结算中积分
            tuiguangNum.text =
                (data?.promotionCommissionBalance ?: "0").formatWithDecimalPlaces()  // 推广金
            itemLevel.bindLevelInfo(data?.levelProgress)                        // 等级卡片
        }
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        initData()
    }

    private fun onFlagChanged(isVisible: Boolean) {
        // Driven only by the read-status callback registered in initData.
        mBinding.msgRedDot.showIf(isVisible)
    }

    private fun onAgentNotifyLoaded(notify: AgentNotifyEntity?) {
        // A null notify or a null needNotify compares unequal to true, so no dialog opens; with
        // needNotify true and level 2 the dialog shows level 2.
        if (notify?.needNotify == true && notify.level > 0) {
            TalentAgentLevelUpdateDialog.show(requireActivity(), notify.level)
        }
    }

}
