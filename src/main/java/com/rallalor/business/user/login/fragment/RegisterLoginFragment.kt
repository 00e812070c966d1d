/*
 * Runs phone-number registration and login by SMS code, sharing an activity-scoped LoginViewModel
 * with the other login screens. The text and checkbox listeners keep local flags that enable the
 * login button. A login click runs validateForm, which may open an agreement dialog; that dialog's
 * confirm callback validates again without the agreement check and then calls registerLogin.
 * Observers feed the send-code button from the countdown, track whether a code was sent, show
 * login errors, and route an identity payload to a delayed choice dialog whose selection calls
 * confirmLogin.
 */
package com.rallalor.business.user.login.fragment

import android.os.Bundle
import android.util.Patterns
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClick
import com.rallalor.base.model.TermModel
import com.rallalor.base.utils.handleCommonErrorCode
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.config.api.AgreementMap
import com.rallalor.business.bcommon.dialog.LoginAgreementDialog
import com.rallalor.business.bcommon.dialog.LoginIdentityChooseDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.login.vm.LoginViewModel
import com.rallalor.business.user.databinding.FragmentRegisterLoginBinding
import login.IdentityDialogPayload
import com.rallalor.business.user.login.InputField
import com.rallalor.business.user.login.clearErrorOnInput
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注册登录Fragment
 * 负责处理注册登录相关界面和用户交互
 */
@AndroidEntryPoint
class RegisterLoginFragment :
    Hilt_RegisterLoginFragment<FragmentRegisterLoginBinding, LoginViewModel>() {
    /**
     * Scoped to the host activity, so its state outlives this view; initView and onDestroyView
     * clear it for that reason.
     */
    override val mViewModel: LoginViewModel by activityViewModels()

    private var isPhoneValid = false
    private var isCodeValid = false
    private var isAgreementChecked = false
    /**
     * Mirrors the view model's isCodeSent LiveData; validateForm refuses to submit until it is
     * true.
     */
    private var isCodeSent = false

    override fun initView() {
        LogUtil.e("-------msg"," ---------- initview login")
        // 清理之前的错误状态
        mViewModel.clearLoginError()
        // The shared view model may still hold an error or RSA result from an earlier visit, so
        // both are reset before this screen is set up.
        mViewModel.clearRsaResult()
        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        // Starts disabled and is enabled only by updateLoginButtonState once both the phone and
        // the code pass.
        mBinding.btnLogin.setEnabled(false)
        mBinding.etPhone.clearErrorOnInput()
        mBinding.etCode.clearErrorOnInput()
        LogUtil.e("-------msg"," ---------- setupUI setupUI: mBinding:${mBinding.tvErrorTips}")
        mBinding.tvErrorTips.hide()
    }

    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        // The validator ignores its lambda argument and checks getPurePhone() instead, the same
        // value used at submit time.
        InputField(mBinding.etPhone, "请输入正确的手机号")
            .validate { phone ->
                isValidPhone(mBinding.etPhone.getPurePhone())
            }
        // Accepts exactly six characters, so "12345" fails and "123456" passes.
        InputField(mBinding.etCode, "请输入正确验证码")
            .validate { code ->
                code.length == 6
            }
        // Initial state only; the countDown observer overwrites the enabled flag and the label on
        // every tick.
        mBinding.btnSendCode.setEnabled(true)
        mBinding.btnSendCode.setText("获取验证码")
        // 手机号输入监听
        mBinding.etPhone.addTextChangedListener(
            onTextChanged = { _, _, _, _ ->
                isPhoneValid = isValidPhone(mBinding.etPhone.getPurePhone())
                updateLoginButtonState()
            })

        // 验证码输入监听
        mBinding.etCode.addTextChangedListener(
            onTextChanged = { s, _, _, _ ->
                isCodeValid = (s?.length ?: 0) == 6
                updateLoginButtonState()
            })

        // 协议勾选监听
        mBinding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            isAgreementChecked = isChecked
            updateLoginButtonState()
        }

        // 发送验证码
        mBinding.btnSendCode.singleClick {
            val phone = mBinding.etPhone.getPurePhone()
            if (isValidPhone(phone)) {
                mViewModel.sendRegisterCode(phone)
            } else {
                showError("请输入正确的手机号")
            }
        }

        // 登录按钮
        mBinding.btnLogin.singleClick {
            mBinding.tvErrorTips.setText("")
            mBinding.tvErrorTips.hide()
            if (validateForm(mBinding)) {
                val phone = mBinding.etPhone.getPurePhone()
                val code = mBinding.etCode.text.toString()
                mViewModel.registerLogin(phone, code)
            }
        }
        mBinding.tvBack.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_ONE_KEY)
        }
        // 第三方登录按钮
        mBinding.thirdPartyLogin.llWechat.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_WX)
        }

        // 工号登录
        mBinding.thirdPartyLogin.llWorkId.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_WORK_ID)
        }

        // 跳过
        mBinding.tvSkip.singleClick {
            mViewModel.goToMain()
        }

        // 账号登录
        mBinding.tvAccountLogin.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_ACCOUNT)
        }
    }


    private fun isValidPhone(phone: String): Boolean {
        // Example: "13800138000" passes (starts with 1, has 11 characters and matches
        // Patterns.PHONE), while "23800138000" fails the startsWith check.
        return phone.isNotEmpty() && phone.startsWith("1") && phone.length == 11 && Patterns.PHONE.matcher(
            phone
        ).matches()
    }


    /**
     * Only the phone and code flags count here; the agreement is enforced at submit through
     * LoginAgreementDialog, not by disabling the button.
     */
    private fun updateLoginButtonState() {
        // 只有手机号有效且验证码有效时才可登录
        mBinding.btnLogin.setEnabled(
                isPhoneValid && isCodeValid
        )
    }

    /**
     * 校验表单
     * @param skipAgreement true=强制跳过协议校验，false=带澄清流程的常规校验
     * @return true=校验通过（可调用登录接口），false=校验不通过（含已弹窗）
     */
    private fun validateForm(binding: FragmentRegisterLoginBinding, skipAgreement: Boolean = false): Boolean {
        // Checks run in a fixed order (phone, code sent, code non-empty, agreement), and the first
        // failure stops validation and shows its own message.
        val phone = binding.etPhone.getPurePhone()
        val code = binding.etCode.text.toString()

        // 校验手机号
        if (!isValidPhone(phone)) {
            binding.etPhone.setError("请输入正确的手机号")
            return false
        }

        // 校验是否发送过验证码
        if (!isCodeSent) {
            showError("请先发送验证码")
            return false
        }

        // 校验验证码
        if (code.isEmpty()) {
            // Only emptiness is checked here, because the login button is already disabled unless
            // the code has six characters.
            binding.etCode.setError("请输入正确的验证码")
            return false
        }

        // 仅通过弹窗触发的调用不直接弹窗
        if (!skipAgreement && !binding.cbAgreement.isChecked) {
            val activity = activity
            if (activity != null) {
                // Returns false so that this click does not submit; submission happens later, only
                // if the dialog calls submitRegisterLogin.
                LoginAgreementDialog(activity, { submitRegisterLogin(phone, code) }).show()
                return false
            }
        }

        return true
    }

    private fun submitRegisterLogin(phone: String, code: String) {
        // Ticks the box to show the acceptance, then revalidates with skipAgreement true so the
        // dialog is not opened again, while the phone, sent-code and code checks still apply.
        mBinding.cbAgreement.isChecked = true
        if (validateForm(mBinding, true)) {
            mViewModel.registerLogin(phone, code)
        }
    }

    /**
     * 显示身份选择弹窗
     */
    private fun showIdentityChooseDialog(payload: IdentityDialogPayload) {
        // Hides the keyboard using whichever view has focus, falling back to the root, and clears
        // focus from both inputs; the 300 ms post gives the keyboard time to close before the
        // dialog opens.
        val view = requireActivity().currentFocus ?: mBinding.root
        KeyboardUtils.hideSoftInput(view)
        mBinding.etCode.clearFocus()
        mBinding.etPhone.clearFocus()
        mBinding.root.postDelayed({
            openIdentityChooseDialog(payload)
        }, 300)
    }

    private fun openIdentityChooseDialog(payload: IdentityDialogPayload) {
        val activity = requireActivity()
        val dialog = LoginIdentityChooseDialog(
            activity,
            payload.expireAt,
            { userType -> confirmIdentityChoice(payload, userType) },
            { onIdentityDialogCancelled() }
        )
        dialog.show()
    }

    private fun confirmIdentityChoice(payload: IdentityDialogPayload, userType: Int) {
        // The Int user type chosen in the dialog is passed as a string, together with the
        // payload's token and phone.
        mViewModel.confirmLogin(payload.confirmToken, userType.toString(), payload.phone)
    }

    /**
     * 弹窗常规关闭：清空手机号与验证码及弹窗状态。
     */
    private fun onIdentityDialogCancelled() {
        // A cancelled choice discards both inputs and the pending payload, so the user starts
        // over.
        clearInputs()
        mViewModel.clearIdentityDialog()
    }

    override fun initData() {
        // Agreement links arrive asynchronously, and the terms text is built only when the
        // callback delivers the map.
        AgreementConfigHolder.fetchAgreementMapWithCallback(this) { map -> setupAgreementTerms(map) }
    }

    override fun initObserve() {
        mViewModel.countDown.observe(this) { countDown ->
            mBinding.btnSendCode.setEnabled(countDown == 0)
            // A value of 0 means a code can be requested; 45, for example, disables the button and
            // shows "45秒后重试".
            mBinding.btnSendCode.setText(if (countDown == 0) "获取验证码" else "${countDown}秒后重试")
        }
        mViewModel.isCodeSent.observe(this) { isSent ->
            isCodeSent = isSent
            mBinding.tvErrorTips.hide()
            // Clearing the code fires the code text listener, which sets isCodeValid false and
            // disables login until a new code is typed.
            mBinding.etCode.setText("")
        }
        // An empty message hides the tip through showErrorTips.
        mViewModel.loginErrorResult.observe(this) { tipMsg ->
            showErrorTips(tipMsg!!)
        }
        mViewModel.showIdentityDialog.observe(this) { payload ->
            handleIdentityChoice(payload)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so the countdown and the shared
        // results are stopped or cleared here.
        mViewModel.stopCountDown()
        mViewModel.clearLoginError()
        mViewModel.clearRsaResult()
    }

    override fun showError(msg: String, identifyTag: String?) {
        // Messages tagged NO_TOAST_TAG are not shown.
        if (identifyTag == mViewModel.NO_TOAST_TAG) return
        super.showError(msg, identifyTag)
    }

    /**
     * 处理登录相关错误
     */
    override fun handleBaseLoadState(state: State): Boolean {
        // Common error codes pass their tag on to showError, so NO_TOAST_TAG filtering applies to
        // them as well; a null message becomes "".
        state.handleCommonErrorCode { code, msg, identifyTag ->
            showError(msg ?: "", identifyTag)
        }
        return super.handleBaseLoadState(state)
    }

    override fun createVB(): FragmentRegisterLoginBinding {
        return FragmentRegisterLoginBinding.inflate(layoutInflater)
    }

    private fun clearInputs() {
        mBinding.etPhone.setText("")
        mBinding.etCode.setText("")
    }

    private fun handleIdentityChoice(payload: IdentityDialogPayload?) {
        payload ?: return
        // expireAt is compared with currentTimeMillis, so it is epoch milliseconds, and an expired
        // payload clears the form instead of opening the dialog.
        if (System.currentTimeMillis() > payload.expireAt) {
            showError("登录超时，请重新登录")
            clearInputs()
            mViewModel.clearIdentityDialog()
        } else {
            showIdentityChooseDialog(payload)
            // Both branches clear the payload so that an observer attached later does not handle
            // the same payload a second time.
            mViewModel.clearIdentityDialog()
        }
    }

    private fun showErrorTips(msg:String){
        // The visibility is set before the text, so an empty message leaves the tip hidden.
        mBinding.tvErrorTips.showIf(msg.isNotEmpty())
        mBinding.tvErrorTips.setText(msg)
    }

    private fun setupAgreementTerms(map: AgreementMap?) {
        // The plain-text segments use the dark colour and the two link segments the green one; the
        // link URLs are null when the map itself is null.
        val termsList = arrayListOf(
            TermModel("#1B5E3B", "勾选代表同意", ""),
            TermModel("#FF45B77A", "《服务条款》", map?.serviceAgreement),
            TermModel("#1B5E3B", "和 ", ""),
            TermModel("#FF45B77A", "《隐私策略》", map?.privacyAgreement)
        )
        mBinding.tvAgreement.setTerms(
            termsList,
            onClick = { url ->
                if (url != null) {
                    // Only non-null URLs are routed, so tapping a link does nothing until the
                    // agreement map has loaded.
                    BRouterManager.navigate(url)
                }
            }
        )
    }

    companion object{
        /**
         * Defaults to an empty Bundle, so arguments is never null for fragments created here.
         */
        fun newInstance(bundle: Bundle = Bundle()) = RegisterLoginFragment().apply {
            arguments = bundle
        }
    }


}
