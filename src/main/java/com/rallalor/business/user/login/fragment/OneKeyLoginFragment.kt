/*
 * Renders a one-key login screen with a masked phone number, an agreement line whose links come
 * from fetched agreement config, and entry points to other login modes. Every click is forwarded
 * to a LoginViewModel shared with the host Activity, so login and navigation are handled there.
 * The agreement checkbox gates the one-key button: when it is unchecked, a dialog is shown instead
 * of logging in directly.
 */
package com.rallalor.business.user.login.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.singleClick
import com.rallalor.base.model.TermModel
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.dialog.LoginAgreementDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.login.vm.LoginViewModel
import com.rallalor.business.user.databinding.FragmentOneKeyLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 一键登录 的 Fragment
 */
@AndroidEntryPoint
class OneKeyLoginFragment : Hilt_OneKeyLoginFragment<FragmentOneKeyLoginBinding, LoginViewModel>() {

    /**
     * activityViewModels scopes this instance to the host Activity, so other fragments of that
     * Activity get the same LoginViewModel and its state.
     */
    override val mViewModel: LoginViewModel by activityViewModels()

    companion object {
        // The default empty Bundle means arguments is never null when the fragment is built
        // through this factory.
        fun newInstance(bundle: Bundle = Bundle()) = OneKeyLoginFragment().apply {
            arguments = bundle
        }
    }

    override fun initData() {
        // When the fetched map is null, both agreement links are null, and the click handler below
        // skips navigation for a null link.
        AgreementConfigHolder.fetchAgreementMapWithCallback(this) { map ->
            // 绑定协议条款到 TextView
            val terms = arrayListOf(
                TermModel("#1B5E3B", "勾选代表同意", ""),
                TermModel("#FF45B77A", "《服务条款》", map?.serviceAgreement),
                TermModel("#1B5E3B", "和 ", ""),
                TermModel("#FF45B77A", "《隐私策略》", map?.privacyAgreement)
            )
            // 点击条款时打开协议路由
            mBinding.tvAgreement.setTerms(terms) { url ->
                url?.let { BRouterManager.navigate(it) }
            }
        }
    }

    override fun createVB(): FragmentOneKeyLoginBinding {
        return FragmentOneKeyLoginBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

    }

    override fun initView() {
        // mock 手机号
        mBinding.tvPhone.text = "156 **** 6688"
        mBinding.tvAuthService.text = "中国联通提供认证服务"
        mBinding.btnOneKeyLogin.isEnabled = true
        mBinding.btnOneKeyLogin.singleClick {
            // 未勾选协议时弹出协议弹窗；已勾选（或无宿主 Activity）则直接继续
            if (!mBinding.cbAgreement.isChecked) {
                val host = activity
                if (host != null) {
                    // The lambda handed to the dialog checks the box first and then logs in with
                    // the same number as the direct path below.
                    LoginAgreementDialog(host, {
                        mBinding.cbAgreement.isChecked = true
                        mViewModel.oneKeyLogin("15600006688")
                    }).show()
                    // Without this return, login would start immediately, before the user answers
                    // the dialog.
                    return@singleClick
                }
            }
            // 发起一键登录
            mViewModel.oneKeyLogin("15600006688")
        }

        // These entries only pass a NavTarget to the shared ViewModel, and the fragment performs
        // no navigation itself.
        mBinding.tvRegisterLogin.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
        }
        mBinding.tvAccountLogin.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_ACCOUNT)
        }
        // 三方登录入口
        mBinding.thirdPartyLogin.llWechat.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_WX)
        }

        mBinding.thirdPartyLogin.llWorkId.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_WORK_ID)

        }

        mBinding.tvSkip.singleClick {
            mViewModel.goToMain()
        }
    }
}
