/*
 * Drives the discover tab's header and hosts its content pager, using an activity-scoped
 * DiscoverSubViewModel that other screens in the same activity can share. initData starts the
 * role-list request and registers the config checks. initObserve routes the view model's LiveData
 * into UI updates. onPageResumeRefresh repeats the whole initData step. The agent binding flow
 * runs as a chain: scan result, then promoterBindQuery, then inviteQueryInfo, then the confirm
 * dialog, then bindSubmit, then bindResult, which ends in navigation or a toast.
 */
package com.rallalor.business.maintab.main.tab.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.BaseApplication
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.multipleClickWithRepeatCount
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.config.msg.MessageConfigHolder
import com.rallalor.business.bcommon.config.status.UserStatusConfigHolder
import com.rallalor.business.bcommon.dialog.AgentBindInputDialog
import com.rallalor.business.bcommon.dialog.SettlementTipDialog
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.entity.AgentBindEntity
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.scan.entity.ScanResult
import com.rallalor.business.bcommon.scan.utils.ScanUtils
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.HomeFragmentBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.DiscoverSubFragment
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发现tab
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding, DiscoverSubViewModel>() {

    companion object {
        /**
         * The given bundle becomes the fragment's arguments, so the caller's values are kept when
         * the system recreates the fragment.
         */
        fun newInstance(bundle: Bundle = Bundle()): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val tabTitles = listOf("发现", "达人中心", "线索中心")
    /**
     * Built once per HomeFragment instance, and the pager adapter hands out these same instances,
     * so the pager has exactly one page.
     */
    private val fragments = listOf(
        DiscoverSubFragment.newInstance(),
    )
    /**
     * 所属ViewModel
     */
    override val mViewModel: DiscoverSubViewModel by activityViewModels()

    /**
     * Assigned in initView and read again in onDestroyView, so onDestroyView relies on initView
     * having run first.
     */
    private lateinit var viewPager: ViewPager2

    override fun createVB(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    fun getGuideView(): View = mBinding.rlUnlock

    /**
     * Also called on every page resume, so each resume sends the role request again and registers
     * the three config checks again, with this fragment as their owner.
     */
    override fun initData() {
        mViewModel.getUnlockedRoleList()

        MessageConfigHolder.checkMessageReadStatus(this) { hasUnread ->
            updateMsgRedDot(hasUnread)
        }
        UserStatusConfigHolder.checkShowSettlementSignDialog(this) { settlment ->
            onSettlementCheckChanged(settlment)
        }
        // The button is visible only for logged-out users, and its click does nothing beyond the
        // login check in singleClickCheckLogin.
        mBinding.unLoginBtn.apply {
            showIf(!UserInfoManager.isLogin())
            // 已登录时无需处理
            singleClickCheckLogin { }
        }
        UserStatusConfigHolder.checkScanButtonStatus(this) { scanLayout ->
            updateScanLayoutVisibility(scanLayout)
        }
    }

    /**
     * 订阅数据
     */
    override fun initObserve() {
        // This observer uses the view lifecycle, so it is registered again with each new view.
        // LiveData then delivers the latest held role state to it straight away.
        mViewModel.unlockInfo.observe(viewLifecycleOwner) {
            updateUnlockState(it)
        }
        // These two use the fragment's own lifecycle, not the view's, unlike unlockInfo above.
        mViewModel.inviteQueryInfo.observe(this) {
            showAgentInviteDialog(it)
        }
        mViewModel.bindResult.observe(this) {
            handleAgentBindResult(it)
        }

    }

    /**
     * A state for the unlock-role request falls back to the no-role layout: the unlock label is
     * shown and the three role entries are hidden. Base handling still runs afterwards for every
     * state.
     */
    override fun handleBaseLoadState(state: State): Boolean {
        if (state.urlKey == mViewModel.REQUEST_KEY_UNLOCK_TAG) {
            mBinding.rlUnlock.show()
            mBinding.tvPromoter.hide()
            mBinding.tvProvider.hide()
            mBinding.tvAgent.hide()
        }
        return super.handleBaseLoadState(state)
    }
    override fun initView() {
        viewPager = mBinding.viewPager
        // 设置 ViewPager2 的适配器
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // Swiping is turned off, so pages can only be changed in code.
        viewPager.isUserInputEnabled = false
        mBinding.tvPromoter.singleClickCheckLogin {
            GlobalJumpManager.jumpWithPageInfo("PROMOTER_CENTER")
        }
        mBinding.tvProvider.singleClickCheckLogin {
            GlobalJumpManager.jumpWithPageInfo("PROVIDER_CENTER")
        }
        mBinding.rlMsg.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/message/page")
        }
        mBinding.tvAgent.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/talent/agent/center")
        }
        // 已登录时无需处理，点击行为由解锁状态重新设置
        mBinding.rlUnlock.singleClickCheckLogin { }
        // The arguments 5 and 500L go to multipleClickWithRepeatCount. The logout confirm it opens
        // returns early outside debug builds.
        mBinding.tvHome.multipleClickWithRepeatCount(5,500L) {
            showExitConfirmDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter here releases the pager's link to its fragment adapter when the
        // view is torn down.
        viewPager.adapter = null
    }

    override fun onPageResumeRefresh() {
       initData()
    }

    /**
     * The dialog is skipped when the query result is null or the fragment is detached. The
     * confirmed code goes to bindSubmit, and the answer comes back through bindResult.
     */
    private fun showAgentInviteDialog(resultData: AgentInviteEntity?) {
        resultData?:return
        val activity = activity ?: return
        AgentBindInputDialog.showConfirmDialog(
            activity,
            resultData.agentNickName ?:"",
            resultData.agentCode,
        ) { code ->
            submitBindCode(code)
        }

    }
    private fun handleAgentBindResult(scanResult: AgentBindEntity?) {
        scanResult?: return
        // A result of 1 opens the qualification apply page and passes tips under
        // "bind_agent_tips_msg". Any other result shows tips as a toast, or nothing when tips is
        // null.
        if (scanResult.result==1) {
            val param = mapOf("bind_agent_tips_msg" to scanResult.tips)
            BRouterManager.navigate("rallalor://business/qualification/apply", param)
        } else {
            scanResult.tips?.apply {
                toast(this)
            }
        }
    }

    private fun submitBindCode(code:String){
        mViewModel.bindSubmit(code)
    }
    /**
     * Runs each time the scan-button check reports back, so the click listener is set again every
     * time, even when the layout is hidden.
     */
    private fun updateScanLayoutVisibility(scanLayout:Boolean) {
        LogUtil.w("UserStatusConfigHolder","查询是否显示扫码按钮，scanLayout: $scanLayout")
        mBinding.scanLayout.showIf(scanLayout)
        mBinding.scanLayout.singleClickCheckLogin {
            activity?.apply {
                ScanUtils.showScanDialog(this) { scanResult ->
                    handleScanResult(scanResult)
                }
            }
        }
    }
    private fun handleScanResult(scanResult: ScanResult) {
        LogUtil.e("----------msg_scan", "扫描到邀请码: $scanResult")
        // The invite query's answer comes back through inviteQueryInfo, which opens
        // showAgentInviteDialog.
        mViewModel.promoterBindQuery(scanResult.content, scanResult.from)
    }

    private fun showExitConfirmDialog() {
        if (!BaseApplication.isDebug()) {
            return
        }
        // 1. 创建 DialogConfig
        val config = DialogConfig(
            title = "是否确认退出",
            leftButton = ButtonConfig(text = "取消"),
            rightButton = ButtonConfig(
                text = "确认",
                onClick = {
                    UserInfoManager.doLogoutAndNeedLogin()
                }
            )
        )
        // 2. 显示弹窗
        activity?.apply {
            ComBaseDialog.show(this, config)
        }
    }

    private fun updateMsgRedDot(hasUnread:Boolean) {
        mBinding.msgRedDot.showIf(hasUnread)
    }

    /**
     * The flag is saved as true even when the activity is null and no dialog was actually shown.
     */
    private fun onSettlementCheckChanged(settlment:Boolean) {
        if(settlment) {
            activity?.apply {
                SettlementTipDialog.show(this)
            }
            SpUtils.saveData(SettlementTipDialog.DIALOG_IS_SHOW, true)
        }
    }

    /**
     * Picks one of three layouts. A null response or an empty role list shows the unlock prompt,
     * and tapping it jumps to role apply. userSource 1 hides the prompt and shows only the
     * matching role entries; for example, roles PROMOTER and PROVIDER show tvPromoter and
     * tvProvider but hide tvAgent. userSource 2 shows the unlocked text. Any other userSource
     * leaves the views as they were, and the tap action stays a no-op.
     */
    private fun updateUnlockState(roles: AvailableRolesResponse?) {
        val roleList: List<BusinessRole>? = roles?.availableRoles
        var onUnlockClick: () -> Unit = {}
        if (roles == null || roleList.isNullOrEmpty()) {
            // 无角色：显示解锁标签，点击跳转角色申请
            mBinding.imgUnlock.setImageResource(R.drawable.custom_role_unlock)
            mBinding.tvUnlock.text = "暂无角色，去解锁"
            onUnlockClick = { jumpToRoleApply() }
            mBinding.rlUnlock.show()
            mBinding.tvPromoter.hide()
            mBinding.tvProvider.hide()
            mBinding.tvAgent.hide()
        } else {
            when (roles.userSource) {
                1 -> {
                    // 有角色：不显示标签，显示发现中心模块
                    val isPromoter = roleList.any { cur -> cur.roleCode == "PROMOTER" }
                    val isAgent = roleList.any { cur -> cur.roleCode == "PROMOTER_AGENT" }
                    val isProvider = roleList.any { cur -> cur.roleCode == "PROVIDER" }
                    mBinding.rlUnlock.hide()
                    mBinding.tvPromoter.showIf(isPromoter)
                    mBinding.tvProvider.showIf(isProvider)
                    mBinding.tvAgent.showIf(isAgent)
                }

                2 -> {
                    // 解锁状态：显示"已解锁"相关角色
                    val roleNames = roleList.filter { !it.roleName.isNullOrBlank() }.joinToString("&") { it.roleName!! }
                    mBinding.imgUnlock.setImageResource(R.drawable.custom_role_unlocked)
                    mBinding.tvUnlock.text = "已解锁$roleNames，前往示例平台"
                    // 仅取上下文，无后续跳转
                    onUnlockClick = { context }
                    mBinding.rlUnlock.show()
                    mBinding.tvPromoter.hide()
                    mBinding.tvProvider.hide()
                    mBinding.tvAgent.hide()
                }
            }

        }
        // Replaces the empty click handler set in initView with the action picked above, and still
        // applies the login check first.
        mBinding.rlUnlock.singleClickCheckLogin {
            onUnlockClick()
        }
    }

    private fun jumpToRoleApply() {
        // The jump happens only while the fragment is attached to an activity.
        activity?.let {
            GlobalJumpManager.jumpWithPageInfo("ROLE_APPLY")
        }
    }
}
