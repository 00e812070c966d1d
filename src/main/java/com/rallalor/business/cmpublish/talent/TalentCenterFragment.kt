/*
 * Shows the talent center screen and handles its clicks and agent binding. The initObserve method
 * fills the views from view-model LiveData: earnings figures, fan, follow and like counts, avatar,
 * level badge and agent state. The initData method starts the loads again each time the page
 * resumes. Binding an agent is a chain of steps. A scan calls promoterBindQuery, the
 * inviteQueryInfo reply opens a confirm dialog, the confirmed code goes to bindSubmit, and
 * bindResult shows a toast and reloads user info so the agent label updates.
 */
package com.rallalor.business.cmpublish.talent

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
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

/**
 * 达人中心页
 */
@AndroidEntryPoint
class TalentCenterFragment :
    Hilt_TalentCenterFragment<ActivityTalentCenterBinding, TalentCenterViewModel>() {

    private val USER_LEVEL = "user_level_"

    override val mViewModel: TalentCenterViewModel by viewModels()

    companion object {
        fun newInstance(bundle: Bundle = Bundle()) = TalentCenterFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Calling initData here means each resume reloads earnings, user info and level, checks the
     * message red dot and schedules the level dialog check again.
     */
    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        initData()
    }

    override fun createVB(): ActivityTalentCenterBinding {
        return ActivityTalentCenterBinding.inflate(layoutInflater)
    }

    @SuppressLint("DefaultLocale")
    override fun initObserve() {

        // A null value is skipped, so the views keep whatever text they showed before.
        mViewModel.data.observe(viewLifecycleOwner) { data ->
         mBinding.let { binding ->
            data?.let { model ->
                binding.tvPromotionCode.text = model.invitationCode ?: "--"
                // The formatting, including the font-size spans on the next two lines, is done by
                // the model's own methods.
                binding.tvVoucher.text = model.getFormattedCommissionPv()
                binding.tvPont.text = model.getFormattedExamineCommissionWithFontSize()
                binding.lastSettlementAmount.text = model.getFormattedLastSettlementAmountWithFontSize()
                //粉丝数
                binding.funCount.text = model.getFormattedFansCount()
                //关注数
                binding.flowCount.text = model.getFormattedFollowCount()
                //被赞数
                binding.likeCount.text = model.getFormatedLikeCount()

                binding.money.bindCount(model)
                // The layout is hidden when the model has an mcnId and shown when mcnId is null.
                binding.llColeLayout.visibility = if(model.mcnId != null) View.GONE else View.VISIBLE
            }
         }
        }
        mViewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            mBinding.ivAvatar.setUrlCircle(userInfo?.picFileUrl, R.drawable.icon_default)
            mBinding.tvNickname.text = userInfo?.nickName
            // Only levels 2, 3 and 4 have their own badges. A null user or any other value, such
            // as 1, 0 or 5, shows the level-1 badge.
            when (userInfo?.promoterLevel) {
                2 -> mBinding.ivTalentTag.setImageResource(R.drawable.icon_lv2)
                3 -> mBinding.ivTalentTag.setImageResource(R.drawable.icon_lv3)
                4 -> mBinding.ivTalentTag.setImageResource(R.drawable.icon_lv4)
                else -> mBinding.ivTalentTag.setImageResource(R.drawable.icon_lv1)
            }
            // This runs on every user-info update, so the scan area's click handler is set again
            // each time to match the current agent.
            bindAgent(userInfo?.agent)
        }

        mViewModel.levelInfo.observe(viewLifecycleOwner) { level ->
            level?.let {
                mBinding.itemLevel.bindLevelInfo(it)
            }
        }
        // 绑定经纪人确认
        mViewModel.inviteQueryInfo.observe(viewLifecycleOwner) { agentData ->
            agentData?.run {
                // The code the user confirms goes to bindSubmit, and its outcome comes back
                // through the bindResult observer below.
                AgentBindInputDialog.showConfirmDialog(
                    requireContext(),
                    userName = agentNickName.orEmpty(),
                    inputCode = agentCode,
                    onClick = { code -> mViewModel.bindSubmit(code) }
                )
            }
        }
        // 绑定经纪人结果
        mViewModel.bindResult.observe(viewLifecycleOwner) { result ->
            if (result) {
                toast("绑定经纪人成功")
                // Reloading user info brings back the new agent name, which bindAgent then shows
                // in place of the scan prompt.
                mViewModel.getUserInfo()
            } else {
                toast("绑定经纪人失败")
            }
        }
        mViewModel.showLevelDialogNotify.observe(viewLifecycleOwner) { response ->
            response?.let {
                // needNotify is nullable, so it must be exactly true, and level must be above
                // zero. For example, needNotify true with level 0 shows nothing.
                if (it.needNotify == true&&it.level>0) {
                    TalentLevelUpdateDialog.show(requireActivity(), it.level)
                }
            }
        }
    }

    override fun initData() {
        mViewModel.loadData()
        mViewModel.getUserInfo()
        mViewModel.getPromoterLevel()
        // The callback's value is passed straight to showMsgRedDot to show or hide the dot on the
        // publish view.
        MessageConfigHolder.checkMessageReadStatus(this){ mBinding.publish.showMsgRedDot(it) }

        // The level dialog check runs 300 ms after the other requests. Its reply is handled by the
        // showLevelDialogNotify observer.
        doDelay(300) {
            mViewModel.showLevelDialog()
        }
    }

    override fun initView() {
        mBinding.titleView.onLeftClickListener = {
            requireActivity().finish()
        }

        // This area and llPoint2 below share financeCenterClick, so both open the same finance
        // center route.
        mBinding.llPoint.singleClickCheckLogin {
            //财富中心
            financeCenterClick.invoke()
        }

        mBinding.llPoint2.singleClickCheckLogin {
            //财富中心
            financeCenterClick.invoke()
        }

        // commissionPv is read from the current data value, so it is null if loadData has not
        // delivered yet.
        mBinding.llVoucher.singleClickCheckLogin {
            //收益明细
            BRouterManager.navigate(
                "rallalor://business/statistics/points",
                mapOf("promotion" to mViewModel.data.value?.commissionPv)
            )
        }

        mBinding.productPlace.setOnClickListener {
            GlobalJumpManager.jumpWithPageInfo("SELECTION_MARKETPLACE")
        }

        //进入个人信息
        mBinding.llNickLayout.singleClickCheckLogin {
            GlobalJumpManager.jumpWithPageInfo("PROFILE_EDIT")
        }

        mBinding.money.singleClickCheckLogin { }

        mBinding.llCopy.singleClickCheckLogin { copyPromotionCode() }

        // ivTip gets a click handler only when the agreement map has a promotorInstruction URL.
        // Otherwise this code sets no handler on it.
        AgreementConfigHolder.fetchAgreementMapWithCallback(viewLifecycleOwner) { map ->
            map?.promotorInstruction?.let { instructionUrl ->
                mBinding.ivTip.singleClickCheckLogin {
                    BRouterManager.navigate(
                        "rallalor://base/web",
                        mapOf(
                            "url" to instructionUrl,
                            "title" to "达人说明"
                        )
                    )
                }
            }
        }
        mBinding.itemLevel.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/talent/level/center")
        }
    }

    private fun bindAgent(agent: String?){
        if(agent.isNullOrEmpty()){
            mBinding.scanIcon.show()
            mBinding.bindAgentText.text = "绑定经纪人"
            // The scan dialog result goes to handleScanResult, which starts the bind query.
            mBinding.scanBindAgentLayout.singleClickCheckLogin{
                ScanUtils.showScanDialog(this@TalentCenterFragment){
                    handleScanResult(it)
                }
            }
        }else{
            mBinding.scanIcon.hide()
            mBinding.bindAgentText.text = "经纪人：${agent}"
            // The empty handler replaces the scan handler set while no agent was bound, so tapping
            // no longer opens the scanner.
            mBinding.scanBindAgentLayout.singleClickCheckLogin{ }
        }
    }

    /**
     * 复制推广码
     */
    private fun copyPromotionCode() {
        val promotionCode = mBinding.tvPromotionCode.text?.toString() ?: ""
        // The code is read from the displayed text, so before data loads the text may be empty and
        // nothing is copied; the "--" placeholder is not copied either.
        if (promotionCode.isNotEmpty() && promotionCode != "--") {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("推广码", promotionCode)
            clipboard.setPrimaryClip(clip)
            toast("推广码已复制到剪贴板")
        }
    }

    private fun handleScanResult(scanResult: ScanResult) {
        LogUtil.e(
            "----------msg_scan",
            "扫描到邀请码: $scanResult"
        )
        // Both the scanned content and its source are sent. The server's reply arrives through
        // inviteQueryInfo, which opens the confirm dialog.
        mViewModel.promoterBindQuery(scanResult.content,scanResult.from)
    }

    //跳转财富中心
    val financeCenterClick: () -> Boolean = {
        BRouterManager.navigate("rallalor://business/finance/center")
    }
}
