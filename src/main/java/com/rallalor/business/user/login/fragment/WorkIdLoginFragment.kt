/*
 * Drives a work-ID and password login screen that shares its LoginViewModel with the host
 * activity. Text watchers enable the login button only while both fields are non-empty. Pressing
 * the button validates the form; if the agreement box is unchecked, a dialog is shown, and
 * accepting it ticks the box and continues. The flow then asks the view model for an RSA key, and
 * the rsaResult observer validates again, encrypts the password with that key and submits the
 * login.
 */
package com.rallalor.business.user.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.activityViewModels
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.singleClick
import com.rallalor.base.model.TermModel
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.config.api.AgreementMap
import com.rallalor.business.bcommon.dialog.LoginAgreementDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.interceptChineseInputFilter
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.login.vm.LoginViewModel
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.FragmentWorkIdLoginBinding
import com.rallalor.business.user.login.clearErrorOnInput
import com.rallalor.business.user.utils.HutoolRsaUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkIdLoginFragment :
    Hilt_WorkIdLoginFragment<FragmentWorkIdLoginBinding, LoginViewModel>() {

    // 与 Activity 共享的 LoginViewModel
    override val mViewModel: LoginViewModel by activityViewModels()


    override fun createVB(): FragmentWorkIdLoginBinding {
        return FragmentWorkIdLoginBinding.inflate(layoutInflater)
    }

    /**
     * True while the work ID field is non-empty; with isCodeValid it only gates whether the button
     * is enabled, not the validation.
     */
    private var isPhoneValid = false
    private var isCodeValid = false

    /**
     * The key comes back later through rsaResult, observed in initObserve, not as a return value.
     */
    fun getRSA() {
        mViewModel.getRSAKey()
    }

    // 显示协议条款
    private fun showAgreementTerms(agreementMap: AgreementMap?) {
        // Four segments are drawn in order, and only the two bracketed titles carry a URL; a null
        // agreementMap leaves those URLs null, which navigateToUrl ignores.
        val terms = arrayListOf(
            TermModel("#1B5E3B", "勾选代表同意", ""),
            TermModel("#FF45B77A", "《服务条款》", agreementMap?.serviceAgreement),
            TermModel("#1B5E3B", "和 ", ""),
            TermModel("#FF45B77A", "《隐私策略》", agreementMap?.privacyAgreement)
        )
        mBinding.tvAgreement.setTerms(terms, ::navigateToUrl)

    }

    // 导航到URL
    private fun navigateToUrl(url: String?) {
        url?.let { BRouterManager.navigate(it) }

    }


    /**
     * A null key ends the flow silently, with no login request and no error shown.
     */
    private fun loginWithKey(key: String?) {
        key?.let {
            login(key)
        }
    }


    private fun login(key: String) {
        // This check includes the agreement box; by now the user or acceptAgreementAndGetRsa has
        // ticked it.
        if (validateForm(mBinding)) {
            val workId = mBinding.etWorkId.text.toString()
            val password = mBinding.etPassword.text.toString()
            // Only the encrypted password is handed to the view model.
            val sealPassword = HutoolRsaUtils.encryptPassword(password, "", key)
            mViewModel.workIdLogin(workId, sealPassword)
        }
    }

    private fun setupListeners() {

        mBinding.etWorkId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Parsed as (length or 0) > 0, so a null sequence counts as empty.
                isPhoneValid = s?.length ?: 0 > 0
                updateLoginButtonState()
            }
        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isCodeValid = s?.length ?: 0 > 0
                updateLoginButtonState()
            }
        })



        // 拦截中文输入
        mBinding.etPassword.filters = arrayOf(interceptChineseInputFilter)

        // 登录按钮
        mBinding.btnLogin.singleClick {

            // Empty fields or an unticked box stop here, so getRSA is not called; the dialog path
            // resumes through acceptAgreementAndGetRsa instead.
            if (validateForm(mBinding, false)) {
                getRSA()
            }
        }


        // 返回
        mBinding.ivBack.singleClick {
            viewModelNavigateToWorkIdLogin()
        }

    }

    private fun viewModelNavigateToWorkIdLogin() {
        // The back icon and the register link both send NavTarget.LOGIN_REGISTER.
        mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
    }

    /**
     * The button starts disabled because the text watchers only update it on later edits.
     */
    private fun setupUI() {


        // 禁用登录按钮
        mBinding.btnLogin.isEnabled = false


        // 设置密码清空错误监听
        mBinding.etPassword.clearErrorOnInput()

    }

    private fun updateLoginButtonState() {
        mBinding.btnLogin.isEnabled = isPhoneValid && isCodeValid
    }


    /**
     * 验证表单
     */
    private fun validateForm(binding: FragmentWorkIdLoginBinding, skipAgreement: Boolean = false): Boolean {
        // Checks stop at the first failure, in this order: empty work ID, empty password, then the
        // unticked box, each returning false after setting an inline error or showing the dialog.
        val workId = binding.etWorkId.text.toString()
        val password = binding.etPassword.text.toString()
        if (workId.isEmpty()) {
            binding.etWorkId.error = "请输入正确的工号"
            return false
        }
        if (password.isEmpty()) {
            binding.etPassword.error = "请输入正确的密码"
            return false
        }
        if(!skipAgreement) {
            if (!binding.cbAgreement.isChecked) {
                activity?.let { act ->
                    LoginAgreementDialog(
                        act,
                        { acceptAgreementAndGetRsa() }
                    ).show()
                    return false
                }
            }
        }
        return true
    }

    /*
    同意协议，并获取安全秘钥
     */
    private fun acceptAgreementAndGetRsa() {
        // Ticking the box first lets the later validateForm call in login pass its agreement
        // check.
        mBinding.cbAgreement.isChecked = true
        if (validateForm(mBinding, true)) {
            getRSA()
        }
    }


    override fun initView() {
        // Local flag captured by the click lambda, so the password starts hidden each time
        // initView runs.
        var isShowPwd = false
        // 显示隐藏密码
        mBinding.ivPwdVisible.singleClick(100) {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.ivPwdVisible.setImageResource(R.drawable.ic_login_eye_open)
            } else {
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivPwdVisible.setImageResource(R.drawable.ic_login_eye_close)
            }
            // Moves the cursor back to the end after the transformation swap; an empty field gives
            // position 0.
            mBinding.etPassword.setSelection(mBinding.etPassword.text?.length ?: 0)
        }

        // 首次注册/注册按钮
        mBinding.tvRegisterAction.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
        }


        // 忘记密码
        mBinding.tvForgotPwd.singleClick {
            BRouterManager.navigate(
                "rallalor://business/change/accountpsd", mapOf("pageType" to "forget_psd")
            )
        }

        setupUI()
        setupListeners()
    }


    override fun initData() {
        // 获取服务条款
        AgreementConfigHolder.fetchAgreementMapWithCallback(this@WorkIdLoginFragment, ::showAgreementTerms)
    }

    override fun initObserve() {


        // Each emitted key triggers a login attempt; this is the only path from getRSA to
        // workIdLogin.
        mViewModel.rsaResult.observe(this) { loginWithKey(it) }
    }


    companion object {
        /**
         * The default argument means instances made here always get a non-null arguments Bundle.
         */
        fun newInstance(bundle: Bundle = Bundle()): WorkIdLoginFragment {
            return WorkIdLoginFragment().apply { arguments = bundle }
        }
    }
}
