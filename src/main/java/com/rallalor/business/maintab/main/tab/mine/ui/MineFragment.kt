/*
 * Shows the "mine" tab: it loads the user's profile, balances and study counts through
 * MineViewModel and renders them, and routes taps on its rows and menu items to other pages.
 * initData starts the loads and the unread-message check, and initObserve binds the resulting
 * LiveData to the views. onPageResumeRefresh reruns initData, so the tab re-fetches its data and
 * message state each time that hook fires. Every click handler is registered through
 * singleClickCheckLogin, and most navigate by router URI strings.
 */
package com.rallalor.business.maintab.main.tab.mine.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.getDotAfterNumber
import com.rallalor.base.extension.getDotBeforeNumber
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.bcommon.config.msg.MessageConfigHolder
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.thirdsdk.QiYuKfUnicornManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.MineFragmentBinding
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的 页
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<MineFragmentBinding, MineViewModel>() {

    companion object {
        /**
         * The bundle defaults to an empty one, so arguments are never null on a fragment built
         * here.
         */
        fun newInstance(bundle: Bundle = Bundle()): MineFragment {
            val fragment = MineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the model lives as long as the fragment does.
     */
    override val mViewModel: MineViewModel by viewModels()

    /**
     * Gives callers the center layout from the current binding.
     */
    fun getGuideView(): View = mBinding.llCenterLayout

    private fun gotoRouter(path: String) {
        BRouterManager.navigate(path)
    }

    override fun initData() {
        mViewModel.loadMineData()

        // The callback's flag toggles the menu's red dot, so its visibility follows the latest
        // read-status result.
        MessageConfigHolder.checkMessageReadStatus(this) {
            mBinding.menuLayout.msgRedDot.showIf(it)
        }
    }

    override fun initObserve() {
        // A null user leaves the avatar and nickname as they were, with no reset.
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            it?.let { user ->
                mBinding.ivAvatar.setUrlCircle(user.picFileUrl, R.mipmap.portrait)
                mBinding.tvNickname.text = user.nickName
            }
        }
        mViewModel.property.observe(viewLifecycleOwner) {
            it?.let { bean ->
                // 代金券
                mBinding.tvVoucher.text = buildSpan {
                    // The integer part is drawn at 24f and the decimal part at 14f, so the
                    // fraction looks smaller.
                    append(
                        bean.availableChiobeans.getDotBeforeNumber().formatWithDecimalPlaces(0),
                        24f,
                        "#333333"
                    )
                    // If the part after the dot is "5", this appends ".5" unpadded. If that part
                    // is empty, it appends ".00".
                    append(
                        if (bean.availableChiobeans.getDotAfterNumber().isNotEmpty()) {
                            ".${bean.availableChiobeans.getDotAfterNumber()}"
                        } else ".00",
                        14f,
                        "#333333"
                    )
                }
                // 积分
                mBinding.tvPoint.text = buildSpan {
                    // Uses the same two-size layout as the voucher above, applied to pv.
                    append(
                        bean.pv.getDotBeforeNumber().formatWithDecimalPlaces(0),
                        24f,
                        "#333333"
                    )
                    append(
                        if (bean.pv.getDotAfterNumber().isNotEmpty()) {
                            ".${bean.pv.getDotAfterNumber()}"
                        } else ".00",
                        14f,
                        "#333333"
                    )
                }
            }
        }
        // The four counters are shown as plain integers. A null progress keeps the previous text.
        mViewModel.study.observe(viewLifecycleOwner) {
            it?.let { progress ->
                mBinding.tvStudying.text = progress.studyingRoleCount.toString()
                mBinding.tvStudyed.text = progress.completedRoleCount.toString()
                mBinding.tvExam.text = progress.examCount.toString()
                mBinding.tvExperience.text = progress.experienceCount.toString()
            }
        }
    }

    override fun initView() {
        mBinding.llNickLayout.singleClickCheckLogin {
            // The user is read at tap time. Null fields become "", so the map always carries all
            // three keys.
            val userInfo = mViewModel.userInfo.value
            BRouterManager.navigate(
                "rallalor://business/userinfo/profile",
                mapOf(
                    "picFileUrl" to (userInfo?.picFileUrl ?: ""),
                    "nickName" to (userInfo?.nickName ?: ""),
                    "sex" to (userInfo?.sex ?: ""),
                )
            )
        }

        // 课程数据
        mBinding.llStudying.singleClickCheckLogin {
            // Both course counters open the same training page.
            gotoRouter("rallalor://business/main/training")
        }
        mBinding.llStudyed.singleClickCheckLogin {
            gotoRouter("rallalor://business/main/training")
        }
        mBinding.llExam.singleClickCheckLogin {
            gotoRouter("rallalor://business/main/exam")
        }
        mBinding.llExperience.singleClickCheckLogin {
        }

        // 财产数据
        mBinding.llVoucher.singleClickCheckLogin {
        }
        mBinding.llPoint.singleClickCheckLogin {
        }

        // 角色 - 人才中心
        mBinding.llTalentCenter.singleClickCheckLogin {
            // Each role row passes its own fixed type string to UserRoleManager.
            UserRoleManager.clickWithType("PROMOTER")
        }
        mBinding.llClueCenter.singleClickCheckLogin {
            UserRoleManager.clickWithType("PROVIDER")
        }
        mBinding.llAgentCenter.singleClickCheckLogin {
            UserRoleManager.clickWithType("PROMOTER_AGENT")
        }

        // 菜单
        mBinding.menuLayout.menuMsg.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/message/page")
        }

        mBinding.menuLayout.menuIdentity.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/identity/verify")
        }

        mBinding.menuLayout.menuService.singleClickCheckLogin {
            // If the fragment has no context, the tap does nothing.
            context?.let { ctx ->
                QiYuKfUnicornManager.startKfPage(ctx)
            }
        }

        mBinding.menuLayout.menuSetting.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/setting")
        }

        mBinding.menuLayout.llTalentCenter.singleClickCheckLogin {
            BRouterManager.navigate("rallalor://business/publish/center")
        }
    }

    /**
     * Reuses initData so the view model reloads and the red dot is rechecked.
     */
    override fun onPageResumeRefresh() {
        initData()
    }

    /**
     * Inflated with no parent container.
     */
    override fun createVB(): MineFragmentBinding = MineFragmentBinding.inflate(layoutInflater)

}
