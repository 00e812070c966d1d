/*
 * Drives the talent center screen, which shows the profile header, earnings, voucher and fan
 * counts, promotion code, level and agent binding. initData asks the view model to load each part,
 * and initObserve binds each LiveData to its views. onPageResumeRefresh calls initData again, so
 * the screen reloads on resume. Agent binding runs as a chain: scan, then handleScanResult, then
 * promoterBindQuery, then the inviteQueryInfo confirm dialog, then bindSubmit, and finally the
 * bindResult observer, whose success path refreshes user info and so re-runs bindAgent.
 */
package com.rallalor.business.cmpublish.talent

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.activity.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.config.api.ConfigApiUtils
import com.rallalor.business.bcommon.config.msg.MessageConfigHolder
import com.rallalor.business.bcommon.dialog.AgentBindInputDialog
import com.rallalor.business.bcommon.dialog.TalentLevelUpdateDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.scan.entity.ScanResult
import com.rallalor.business.bcommon.scan.utils.ScanUtils
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityTalentCenterBinding
import com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalentCenterActivity : Hilt_TalentCenterActivity<ActivityTalentCenterBinding, TalentCenterViewModel>() {

    override val mViewModel: TalentCenterViewModel by viewModels()
    private val USER_LEVEL = "user_level_"
    /**
     * Chooses between two states by whether an agent exists: a null or empty agent shows the scan
     * icon and lets the layout open the scanner, while any other value shows the agent's name. It
     * is called on every userInfo emission, so the click handler is registered again each time.
     */
    private fun bindAgent(agent: String?) {
        if (agent.isNullOrEmpty()) {
            mBinding.scanIcon.show()
            mBinding.bindAgentText.text = "绑定经纪人"
            mBinding.scanBindAgentLayout.singleClickCheckLogin {
                ScanUtils.showScanDialog(this) { result -> handleScanResult(result) }
            }
        } else {
            mBinding.scanIcon.hide()
            mBinding.bindAgentText.text = "经纪人：${agent}"
            // An empty handler is registered here, so this bound state never opens the scanner.
            mBinding.scanBindAgentLayout.singleClickCheckLogin {
            }
        }
    }

    /**
     * 处理扫码结果，查询邀请码对应的经纪人
     */
    fun handleScanResult(scanResult: ScanResult) {
        LogUtil.e("----------msg_scan", "扫描到邀请码: $scanResult")
        // The lookup answer comes back through inviteQueryInfo, whose observer in initObserve
        // shows the confirm dialog.
        mViewModel.promoterBindQuery(scanResult.content, scanResult.from)
    }

    override fun isNeedImmersiveAct(): Boolean = true
    fun copyPromotionCode() {
        // Reads back what the data observer wrote, so with a null invitationCode the text is "--"
        // and nothing is copied.
        val promotionCode = mBinding.tvPromotionCode.text?.toString() ?: ""
        // When the text view is empty or shows the "--" placeholder, nothing is copied and no toast
        // is shown.
        if (promotionCode.isNotEmpty() && promotionCode != "--") {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("推广码", promotionCode)
            clipboard.setPrimaryClip(clip)
            toast("推广码已复制到剪贴板")
        }
    }

    /**
     * 金融中心点击事件
     */
    val financeCenterClick: () -> Boolean = {
        BRouterManager.navigate("rallalor://business/finance/center")
    }

    override fun initView() {
        // 工作点 点击事件
        mBinding.llPoint.singleClickCheckLogin {
            // Both point blocks open the same finance center route, and the Boolean returned by
            // the lambda is ignored.
            financeCenterClick()
        }
        // 金额点 点击事件
        mBinding.llPoint2.singleClickCheckLogin {
            financeCenterClick()
        }
        // 代金劵 点击事件
        mBinding.llVoucher.singleClickCheckLogin {
            // Data may still be null before the first load, in which case commissionPv is passed
            // to buildParams as null.
            val data = mViewModel.data.value
            BRouterManager.navigate("rallalor://business/statistics/points", ConfigApiUtils.buildParams("promotion", data?.commissionPv))
        }
        // 产品广场 点击事件
        mBinding.productPlace.setOnClickListener {
            GlobalJumpManager.jumpWithPageInfo("SELECTION_MARKETPLACE")
        }
        // 昵称 点击事件，进入资料编辑
        mBinding.llNickLayout.singleClickCheckLogin {
            GlobalJumpManager.jumpWithPageInfo("PROFILE_EDIT")
        }
        mBinding.money.singleClickCheckLogin { }
        // 推广码复制事件
        mBinding.llCopy.singleClickCheckLogin {
            copyPromotionCode()
        }
        // 达人说明
        AgreementConfigHolder.fetchAgreementMapWithCallback(this) { agreementMap ->
            if (agreementMap != null) {
                // The tip click is registered only after the agreement map arrives with a non-null
                // promotorInstruction; otherwise ivTip gets no handler from this block.
                val promotorInstruction = agreementMap.promotorInstruction
                if (promotorInstruction != null) {
                    mBinding.ivTip.singleClickCheckLogin {
                        BRouterManager.navigate(
                            "rallalor://base/web",
                            mapOf(
                                "url" to promotorInstruction,
                                "title" to "达人说明"
                            )
                        )
                    }
                }
            }
        }
        //等级
        mBinding.itemLevel.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/talent/level/center")
        }
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        // Every resume re-runs all loaders, including showLevelDialog, so the level-up check
        // repeats on each return to the page.
        initData()
    }

    override fun initData() {
        mViewModel.loadData()
        mViewModel.refreshUserInfo()
        mViewModel.getPromoterLevel()
        mViewModel.showLevelDialog()//达人等级升级
        // The callback decides whether the publish view shows its red dot.
        MessageConfigHolder.checkMessageReadStatus(this) { showDot -> mBinding.publish.showRedDot(showDot) }
    }

    override fun createVB() = ActivityTalentCenterBinding.inflate(layoutInflater)

    @SuppressLint("DefaultLocale")
    override fun initObserve() {
        mViewModel.data.observe(this) { data ->
            data?.let {
                // The "--" fallback is also the value copyPromotionCode refuses to copy.
                mBinding.tvPromotionCode.text = it.invitationCode ?: "--"
                mBinding.tvVoucher.text = it.getFormattedCommissionPv()
                mBinding.tvPont.text = it.getFormattedExamineCommissionWithFontSize()
                mBinding.lastSettlementAmount.text = it.getFormattedLastSettlementAmountWithFontSize()
                mBinding.funCount.text = it.getFormattedFansCount()
                mBinding.flowCount.text = it.getFormattedFollowCount()
                mBinding.likeCount.text = it.getFormatedLikeCount()
                mBinding.money.bindCount(it)
                // The layout is hidden when mcnId is set and shown when it is null.
                mBinding.llColeLayout.visibility = if (it.mcnId != null) View.GONE else View.VISIBLE
            }
        }
        mViewModel.userInfo.observe(this) { userInfo ->
            mBinding.ivAvatar.setUrlCircle(userInfo?.picFileUrl, R.drawable.shape_default_img)
            mBinding.tvNickname.setText(userInfo?.nickName)
            mBinding.ivTalentTag.setImageResource(
                when (userInfo?.promoterLevel) {
                    2 -> R.drawable.ic_temporary
                    3 -> R.drawable.ic_formal
                    4 -> R.drawable.ic_top_talent
                    else -> R.drawable.ic_talent
                }
            )
            // A null userInfo passes a null agent, which puts the view in the unbound scan state.
            bindAgent(userInfo?.agent)
        }
        mViewModel.levelInfo.observe(this) {
            it?.let { it1 -> mBinding.itemLevel.bindLevelInfo(it1) }
        }
        // 显示绑定经纪人弹框，确认后提交经纪人编码
        mViewModel.inviteQueryInfo.observe(this) {
            // A null agentNickName is shown as an empty string, and the dialog's returned code is
            // what bindSubmit sends.
            it?.let { agentInviteEntity ->
                AgentBindInputDialog.showConfirmDialog(
                    this,
                    agentInviteEntity.agentNickName ?: "",
                    agentInviteEntity.agentCode
                ) { code ->
                    mViewModel.bindSubmit(code)
                }
            }
        }
        // 绑定经纪人返回结果
        mViewModel.bindResult.observe(this) {
            if (it) {
                toast("绑定经纪人成功")
                // Reloading user info makes the userInfo observer call bindAgent with the newly
                // bound agent.
                mViewModel.refreshUserInfo()
            } else {
                toast("绑定经纪人失败")
            }
        }

        mViewModel.showLevelDialogNotify.observe(this) { entity ->
            //达人等级提升
            if (entity != null && entity.needNotify == true && entity.level > 0) {
                TalentLevelUpdateDialog.show(this, entity.level)
            }
        }
    }
}
