/*
 * Account-and-password login screen that shares LoginViewModel with its host activity. Tapping
 * login validates the form, showing an agreement dialog if the checkbox is unticked, then asks the
 * view model for an RSA key. The rsaResult observer receives that key and calls login, which
 * encrypts the password and sends the account login request. If the view model then publishes an
 * identity payload, an unexpired one opens an identity chooser whose choice is sent back through
 * confirmLogin. Text watchers keep two validity flags that decide whether the login button is
 * enabled.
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
import com.rallalor.base.ui.BaseVMFragment
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.dialog.LoginAgreementDialog
import com.rallalor.business.bcommon.dialog.LoginIdentityChooseDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.interceptChineseInputFilter
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.login.vm.LoginViewModel
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.FragmentAccountLoginBinding
import com.rallalor.business.user.login.clearErrorOnInput
import com.rallalor.business.user.utils.HutoolRsaUtils
import dagger.hilt.android.AndroidEntryPoint
import login.IdentityDialogPayload
import com.rallalor.base.model.TermModel

/**
 * 账号密码登录Fragment
 */
@AndroidEntryPoint
class AccountLoginFragment :
    Hilt_AccountLoginFragment<FragmentAccountLoginBinding, LoginViewModel>() {
    
    // 表单状态
    private var isPhoneValid = false
    /**
     * True while the password field is non-empty; set only by the password watcher.
     */
    private var isCodeValid = false
    private var isAgreementChecked = false
    /**
     * Starts false, meaning the password is masked; each tap on the eye icon flips it.
     */
    var pwdVisible = false
    /**
     * Scoped to the activity, so this fragment and the activity observe the same LiveData and
     * state.
     */
    override val mViewModel: LoginViewModel by activityViewModels()

    companion object {
        // Defaults to an empty Bundle, so arguments are never null for fragments created here.
        fun newInstance(bundle: Bundle = Bundle()): AccountLoginFragment {
            val fragment = AccountLoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Setting empty text fires both text watchers, which reset the validity flags and disable the
     * login button.
     */
    private fun clearInputs() {
        mBinding.etAccount.setText("")
        mBinding.etPassword.setText("")
    }

    /**
     * Only starts the key request; the key comes back later through the rsaResult observer in
     * initObserve, which calls login.
     */
    internal fun getRSA() {
        mViewModel.getRSAKey()
    }

    /**
     * Runs the same validation again because it is reached asynchronously from the observer, not
     * straight from a button tap.
     */
    private fun login(key: String) {
        if(validateForm(mBinding)) {
            val phone = mBinding.etAccount.getPurePhone().toString()
            val password = mBinding.etPassword.text.toString()
            val encryptedPassword = HutoolRsaUtils.encryptPassword(password, "", key)
            mViewModel.accountLogin(phone, encryptedPassword)
        }
    }

    private fun setupListeners() {
        // 显示/隐藏密码

        mBinding.ivPwdVisible.singleClick(100L) {
            pwdVisible = !pwdVisible
            if(pwdVisible) {
                //设置成明文
                mBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mBinding.ivPwdVisible.setImageResource(R.drawable.ic_eye_open)
            } else {
                // 设置成密文
                mBinding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
                mBinding.ivPwdVisible.setImageResource(R.drawable.ic_eye_closed)
            }
            //切换后将EditText光标置于末尾
            val charSequence: CharSequence? = mBinding.etPassword.text
            mBinding.etPassword.setSelection(charSequence?.length ?: 0)
        }

        // 手机号输入监听
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty account enables this flag; there is no length or format check, so
                // a single character counts as valid.
                isPhoneValid = mBinding.etAccount.getPurePhone().length > 0
                updateLoginButtonState()
            }
            
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 密码输入监听
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both a null and an empty sequence mark the password as invalid.
                isCodeValid = !(s.isNullOrEmpty())
                updateLoginButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // 密码禁止输入中文
        mBinding.etPassword.filters = arrayOf(interceptChineseInputFilter)
        // 协议复选框监听
        mBinding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            isAgreementChecked = isChecked
            updateLoginButtonState()
        }
        
        // 登录按钮点击
        mBinding.btnLogin.singleClick {
            // A false result can mean the agreement dialog was just opened; in that case the
            // dialog's accept callback requests the key itself.
            if (validateForm(mBinding)) {
                getRSA()
            }
        }

        // 返回按钮点击
        mBinding.tvBack.singleClick {
            // The back button goes to the same LOGIN_REGISTER target as both register links below.
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
        }

        
        // 注册相关点击
        mBinding.tvRegister.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
        }

        mBinding.tvRegisterAction.singleClick {
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
        }

        mBinding.tvForgotPwd.singleClick {
            // Opens the password page by route, with pageType telling it to run the
            // forgotten-password flow.
            BRouterManager.navigate(
                "rallalor://business/change/accountpsd",
                mapOf("pageType" to "forget_psd")
            )
        }
    }
    
    private fun setupUI() {
        // 设置初始状态
        mBinding.btnLogin.isEnabled = false

        // 密码输入框
        mBinding.etPassword.clearErrorOnInput()
    }

    /**
     * Hides the keyboard and clears focus first, then shows the chooser. Confirming sends the
     * payload's token, the chosen identity as a string and the phone number. Cancelling wipes the
     * inputs and the pending payload.
     */
    private fun showIdentityChooseDialog(payload: IdentityDialogPayload) {
        // 首先确保当前Fragment的UI元素不受焦点影响
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(requireActivity().currentFocus ?: mBinding.root)

        // 清除输入框焦点，防止UI问题
        mBinding.etAccount.clearFocus()
        mBinding.etPassword.clearFocus()

        // 延迟执行，确保键盘隐藏动画完成后再使用Dialog
        mBinding.root.postDelayed({
            LoginIdentityChooseDialog(
                requireActivity(),
                payload.expireAt,
                { identity ->
                    mViewModel.confirmLogin(payload.confirmToken, identity.toString(), payload.phone)
                },
                {
                    clearInputs()
                    mViewModel.clearIdentityDialog()
                }
            ).show()
        }, 300)  // 延迟300ms确保键盘隐藏动画完成
    }
    
    /**
     * The agreement checkbox is not part of this rule; it is checked at tap time inside
     * validateForm instead.
     */
    private fun updateLoginButtonState() {
        // 登录按钮启用条件：账号和密码有效
        mBinding.btnLogin.isEnabled = isPhoneValid && isCodeValid
    }
    
    /**
     * Checks run in this order: empty account, then empty password, then agreement. The first one
     * that fails sets an error or opens a dialog and returns false. With password = true the
     * agreement check is skipped. For example, with both fields filled and the box unticked, the
     * default call opens the dialog and returns false.
     */
    private fun validateForm(binding: FragmentAccountLoginBinding, password: Boolean = false): Boolean {
        val phone = binding.etAccount.getPurePhone().toString()
        val verifyCode = binding.etPassword.text.toString()
        
        when {
            phone.isEmpty() -> {
                binding.etAccount.error = "请输入正确的账号"
                return false
            }
            verifyCode.isEmpty() -> {
                binding.etPassword.error = "请输入正确的密码"
                return false
            }

            !password && !binding.cbAgreement.isChecked -> {
                // 显示用户协议弹窗
                activity?.let {
                    LoginAgreementDialog(it, {
                        // 同意用户协议
                        mBinding.cbAgreement.isChecked = true
                        // 验证通过后获取RSA公钥
                        if (validateForm(mBinding, true)) {
                            getRSA()
                        }
                    }).show()
                    return false
                }
            }
        }
        
        return true
    }

    override fun initData() {
       // If the agreement map is null, the two agreement terms get null links, and the click
       // handler below ignores null URLs.
       AgreementConfigHolder.fetchAgreementMapWithCallback(this) { agreementMap ->
           val terms = arrayListOf(
               TermModel(color = "#1B5E3B", content = "勾选代表同意", link = ""),
               TermModel(color = "#FF45B77A", content = "《服务条款》", link = agreementMap?.serviceAgreement),
               TermModel(color = "#1B5E3B", content = "和 ", link = ""),
               TermModel(color = "#FF45B77A", content = "《隐私策略》", link = agreementMap?.privacyAgreement),
           )
           mBinding.tvAgreement.setTerms(terms) { url ->
               if (url != null) {
                   BRouterManager.navigate(url)
               }
           }
       }
    }

    override fun initObserve() {
        // A new LiveData observer receives the last stored value, so a key left over from an
        // earlier attempt could start a login; clearRsaResult in initView exists to prevent that.
        mViewModel.rsaResult.observe(this) { rsa ->
            rsa?.let { login(it) }
        }

        mViewModel.showIdentityDialog.observe(this) { payload ->
            payload ?: return@observe
            // expireAt is compared with the current epoch time in milliseconds. A payload whose
            // expireAt is already in the past is refused, and the form is reset.
            if (System.currentTimeMillis() > payload.expireAt) {
                showError("登录超时，请重新登录")
                clearInputs()
                mViewModel.clearIdentityDialog()
                return@observe
            }
            showIdentityChooseDialog(payload)
            // 防止因页面返回重建后重复弹出
            mViewModel.clearIdentityDialog()
        }
        // An empty message is ignored, so clearing the error does not show an empty toast or
        // message.
        mViewModel.loginErrorResult.observe(this) { msg ->
            if (msg.isNotEmpty()) {
                showError(msg)
            }
        }
    }

    override fun initView() {

        // Clears results left in the activity-scoped view model by an earlier visit before any
        // listeners are set up.
        mViewModel.clearLoginError()
        mViewModel.clearRsaResult()
        setupUI()
        setupListeners()
    }
    
    override fun createVB(): FragmentAccountLoginBinding {
        // Inflated without a parent; the base fragment is expected to use the binding's root as
        // its view.
        return FragmentAccountLoginBinding.inflate(layoutInflater)
    }
}
