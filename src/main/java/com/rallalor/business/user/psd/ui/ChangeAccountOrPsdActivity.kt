/*
 * Runs a two-step SMS verification screen for a forgotten password, a password reset or a mobile
 * number change, chosen by pageType. Step 1 takes a phone number and a code. The view model sends
 * and checks the code and publishes step, countdown, hint and success LiveData, which this
 * activity observes to switch panels and update buttons. Step 2 takes a new password twice and
 * passes it to the view model. A successful reset or number change logs the user out and closes
 * the screen.
 */
package com.rallalor.business.user.psd.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.activity.viewModels

import com.rallalor.base.extension.isValidPhone
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClick
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.utils.interceptChineseInputFilter
import com.rallalor.business.user.databinding.ActivityForgotPsdBinding
import com.rallalor.business.user.login.InputField
import com.rallalor.business.user.login.clearErrorOnInput
import com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAccountOrPsdActivity : Hilt_ChangeAccountOrPsdActivity<ActivityForgotPsdBinding, ChangeAccountOrPsdViewModel>() {
    /**
     * Selects the flow and is read in initData. initView copies it into the view model before
     * setupUI, because setupUI and the step handlers read the view model's copy.
     */
    @JvmField
    var pageType: String? = null

    override val mViewModel: ChangeAccountOrPsdViewModel by viewModels()

    override fun initData() {
        // Sets the title: "change_mobile" and "change_psd" each have their own title, and any
        // other value, including null, gets the forgot-password title.
        mBinding.tvTitle.text = when (pageType) {
            "change_mobile" -> "修改手机号"
            "change_psd" -> "重置密码"
            else -> "忘记密码"
        }
    }

    /**
     * isPhoneValid and isCodeValid are kept up to date by the text watchers and together decide
     * whether btnNext is enabled.
     */
    private var isCodeSent = false
    private var isPhoneValid = false
    private var isCodeValid = false

    override fun initObserve() {
        mViewModel.step.observe(this) { onStepChanged(it) }
        mViewModel.countDown.observe(this) { updateCountDown(it) }
        mViewModel.resetSuccess.observe(this) { onResetPasswordSuccess(it) }
        mViewModel.verifySuccess.observe(this) { onChangeMobileSuccess(it) }
    }

    /**
     * Shows exactly one of the two panels; a value other than 1 or 2 hides both.
     */
    private fun showStep(step: Int) {
        mBinding.step1.showIf(step == 1)
        mBinding.step2.showIf(step == 2)
    }

    override fun initView() {
        mViewModel.pageType = pageType
        showStep(1)
        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        // Starts disabled because neither input has been validated yet; updateLoginButtonState
        // enables it later.
        mBinding.btnNext.isEnabled = false
        mBinding.etPhone.clearErrorOnInput()
        mBinding.etCode.clearErrorOnInput()

        mViewModel.hint.observe(this) { setPhoneHint(it) }

        // In both change flows, the first pass of step 1 verifies the account's current number, so
        // it is filled in and locked.
        if (mViewModel.pageType == "change_mobile" || mViewModel.pageType == "change_psd") {
            val step = mViewModel.step.value
            if (step == 1 && !mViewModel.isOldMobileVerified) {
                val userMobile = UserInfoManager.getUserMobile()
                mBinding.etPhone.setText(userMobile)
                mBinding.etPhone.isEnabled = false
            }
        }
    }

    private fun setupListeners() {
        InputField(mBinding.etPhone, "请输入正确的手机号").validate {
            isPhoneValidInput(mBinding.etPhone.getPurePhone())
        }

        InputField(mBinding.etCode, "请输入正确的验证码").validate {
            isCodeLengthValid(it)
        }

        mBinding.ivBack.singleClick {
            // Back on step 1 leaves the screen, and on any other step it returns to step 1 instead
            // of finishing.
            val stepVal = mViewModel.step.value
            if (stepVal == 1) {
                finish()
            } else {mViewModel.toStep1()}
        }

        mBinding.btnNext.singleClick {
            val phone = mBinding.etPhone.getPurePhone()
            val code = mBinding.etCode.text.toString()
            mViewModel.verifyCode(phone,code)
        }

        mBinding.btnSendCode.singleClick {
            val phone = mBinding.etPhone.getPurePhone()
            if (!phone.isValidPhone()) {
                showError("请输入正确的手机号")
                return@singleClick
            }
            // Type 2 once the old number is verified while changing the mobile number, otherwise type 1
            val smsType = if (mViewModel.pageType == "change_mobile" &&
                mViewModel.step.value == 1 &&
                mViewModel.isOldMobileVerified) {
                2
            } else {1}
            mViewModel.sendCode(phone, smsType)
        }

        mBinding.btnConfirm.singleClick {
            val pwd = mBinding.etNewPwd.text.toString()
            val confirmPwd = mBinding.etConfirmPwd.text.toString()
            when {
                // Length is checked before equality, so "12345" typed twice reports the length
                // message, not a mismatch.
                pwd.length < 6 || confirmPwd.length < 6 -> showError("请设置6位及以上密码")
                pwd != confirmPwd -> showError("两次密码输入不一致")
                else -> {
                    mViewModel.resetPassword(pwd, confirmPwd)
                }
            }
        }

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Re-evaluates on every edit, including setText calls from clearStep1Inputs, so the
            // button state follows programmatic changes too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPhoneValid = mBinding.etPhone.getPurePhone().isValidPhone()
                updateLoginButtonState()
            }
        })

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A code of four or more characters counts as valid, the same threshold as
                // isCodeLengthValid.
                isCodeValid = (s?.length ?: 0) >= 4
                updateLoginButtonState()
            }
        })

        // Replacing filters drops any filters set in the layout, leaving only the Chinese-input
        // filter on both password fields.
        mBinding.etNewPwd.filters = arrayOf<InputFilter>(interceptChineseInputFilter)
        mBinding.etConfirmPwd.filters = arrayOf<InputFilter>(interceptChineseInputFilter)
    }

    private fun updateLoginButtonState() {
        mBinding.btnNext.isEnabled = isPhoneValid && isCodeValid
    }

    private fun isPhoneValidInput(phone: String): Boolean = phone.isValidPhone()

    private fun isCodeLengthValid(code: String): Boolean = code.length >= 4

    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
    }

    override fun createVB(): ActivityForgotPsdBinding = ActivityForgotPsdBinding.inflate(layoutInflater)

    private fun updateCountDown(countDown: Int?) {
        // The resend button is enabled only at exactly 0. Any other value, including null,
        // disables it and shows the remaining seconds.
        mBinding.btnSendCode.isEnabled = countDown == 0
        mBinding.btnSendCode.text = if (countDown == 0) "获取验证码" else "${countDown}秒后重试"
    }

    private fun setPhoneHint(hint: String) {
        mBinding.etPhone.hint = hint
    }

    private fun onResetPasswordSuccess(success: Boolean) {
        // A false value does nothing, so the user stays on the screen.
        if (success) {
            showError("密码重置成功，请重新登录")
            UserInfoManager.doLogoutAndNeedLogin()
            finish()
        }
    }

    private fun onStepChanged(step: Int) {
        showStep(step)
        if (step == 1) {
            clearStep1Inputs()
            // After the old number is verified in the change-mobile flow, step 1 is reused for the
            // new number. Sending is re-enabled and btnNext shows the confirm label instead of
            // "next".
            if (mViewModel.pageType == "change_mobile" && mViewModel.isOldMobileVerified) {
                mBinding.btnSendCode.isEnabled = true
                mBinding.btnSendCode.text = "获取验证码"
                mBinding.btnNext.text = "确定"
            } else {
                mBinding.btnNext.text = "下一步"
            }
        }
    }

    private fun clearStep1Inputs() {
        // Forgot-password always clears and unlocks the phone field. The change flows refill the
        // locked account number until the old number is verified, then clear the field for a new
        // one.
        if (mViewModel.pageType != "change_mobile" && mViewModel.pageType != "change_psd") {
            mBinding.etPhone.setText("")
            mBinding.etPhone.isEnabled = true
            mBinding.etPhone.requestFocus()
        } else if (mViewModel.step.value == 1 && !mViewModel.isOldMobileVerified) {
            val userMobile = UserInfoManager.getUserMobile()
            mBinding.etPhone.setText(userMobile)
            mBinding.etPhone.isEnabled = false
        } else {
            mBinding.etPhone.setText("")
            mBinding.etPhone.isEnabled = true
            mBinding.etPhone.requestFocus()
        }
        // The code is always cleared, so an old code cannot be submitted for a different number.
        mBinding.etCode.setText("")
    }

    private fun onChangeMobileSuccess(success: Boolean) {
        // This follows the same logout-and-finish path as a password reset, so the session is
        // dropped after the number changes.
        if (success) {
            showError("手机号修改成功，请重新登录")
            UserInfoManager.doLogoutAndNeedLogin()
            finish()
        }
    }
}
