/*
 * Drives the login screen: each public action runs one request through
 * initiateRequestWithReceivedSuccess with a continuation from the login package, and its success
 * callback writes LiveData that the view observes. On success, the phone-code, SMS, password,
 * confirmation, work-ID and one-key logins store the token through UserInfoManager and set
 * loginResult and navigateToMain to true. Password and SMS logins may instead return a
 * confirmation token, which opens the identity dialog; confirmLogin then finishes the login with
 * that token. Sending a code starts a countdown job held in countDownJob, which startCountDown
 * replaces and stopCountDown cancels.
 */
package com.rallalor.business.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.user.login.entity.ComplexLoginResponse
import com.rallalor.business.user.login.repo.LoginRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import login.IdentityDialogPayload
import login.confirmLoginContinuation
import login.countdownContinuation
import login.loginByPwdContinuation
import login.loginContinuation
import login.oneKeyLoginContinuation
import login.rsaKeyContinuation
import login.sendCodeContinuation
import login.sendSmsCodeContinuation
import login.smsLoginContinuation
import login.workIdLoginContinuation

@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val repository: LoginRepository,
) : BaseViewModel() {

    /**
     * Only registerLogin passes this as urlKey; what that key changes is decided inside
     * initiateRequestWithReceivedSuccess.
     */
    val NO_TOAST_TAG = "no_toast_tag"

    // 控制验证码发送状态
    private val _isCodeSent = MutableLiveData<Boolean>(false)
    /**
     * Starts false and is only ever set to true in this class, by a successful sendCode or
     * sendRegisterCode; nothing here resets it.
     */
    val isCodeSent: LiveData<Boolean> get() = _isCodeSent

    private val _rsaResult = MutableLiveData<String?>()
    /**
     * Holds the last non-empty key from getRSAKey; after clearRsaResult it holds null, which
     * observers receive like any other value.
     */
    val rsaResult: LiveData<String?> = _rsaResult

    private val _loginResult = MutableLiveData<Boolean>()
    val loginResult: LiveData<Boolean> = _loginResult

    private val _loginErrorResult = MutableLiveData<String>()
    /**
     * Receives error text from failed requests and unusable login responses; clearLoginError
     * writes an empty string rather than null, so observers must treat an empty value as no error.
     */
    val loginErrorResult: LiveData<String> = _loginErrorResult

    /**
     * Within this class only stopCountDown writes it; being internal, other code in the module can
     * write it too.
     */
    internal val _countDown = MutableLiveData<Int>()
    val countDown: LiveData<Int> = _countDown

    // 读取验证码定时器
    private var countDownJob: Job? = null
    /**
     * Public and mutable, so the view can both observe and set it; every successful login path,
     * checkIsLogin and goToMain set it to true.
     */
    val navigateToMain = MutableLiveData<Boolean>()
    val navigateToFragment = MutableLiveData<NavTarget>()
    private val _showIdentityDialog = MutableLiveData<IdentityDialogPayload?>()
    val showIdentityDialog: LiveData<IdentityDialogPayload?> = _showIdentityDialog

    fun clearRsaResult() {
        _rsaResult.value = null
    }

    fun sendCode(phone: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                sendCodeContinuation(phone)
            },
            onSuccess = {
                _isCodeSent.value = true
                startCountDown()
            }
        )
    }

    /**
     * Cancelling the previous job first means a second code request restarts the countdown instead
     * of running two timers at once; the job runs in viewModelScope, so it is also cancelled when
     * the ViewModel is cleared.
     */
    private fun startCountDown() {
        // 如果已经在读秒，先取消
        countDownJob?.cancel()

        countDownJob = viewModelScope.launch {
            countdownContinuation() // 60秒倒计时
        }
    }

    /**
     * A null or empty key leaves rsaResult unchanged and only shows a toast, so observers get no
     * new value for that failure.
     */
    fun getRSAKey() {
        initiateRequestWithReceivedSuccess(
            block = {
                rsaKeyContinuation()
            },
            onSuccess = { key ->
                if (!key.isNullOrEmpty()) {
                    _rsaResult.value = key
                }else {
                    CustomToast.showToast("key 失败")
                }
            }
        )
    }

    /**
     * This method passes no onError and ignores a null response, so nothing on this path writes
     * loginErrorResult.
     */
    fun login(phone: String, code: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                loginContinuation(phone, code)
            },
            onSuccess = { responseState ->
                if (responseState != null) {
                    UserInfoManager.saveUserTokenInfo(responseState)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.value = true
                    navigateToMain.value = true
                }
            }
        )
    }

    fun clearLoginError() {
        _loginErrorResult.value = "" // 重置错误状态
    }

    /**
     * Cancels the job before writing 0, then drops the reference so a later startCountDown has
     * nothing left to cancel.
     */
    fun stopCountDown() {
        countDownJob?.cancel()
        _countDown.value = 0
        countDownJob = null
    }

    /**
     * Returns the UserManager state unchanged, but when it is true it also fires navigateToMain,
     * so calling it has a side effect.
     */
    fun checkIsLogin(): Boolean {
        return UserManager.isLogin().also {
            if (it) {
                navigateToMain.value = true
            }
        }
    }

    // 口令登录
    fun accountLogin(phone: String, encryptedPassword: String) {
        // A failure writes the exception message to loginErrorResult, falling back to a fixed text
        // when the message is null; a success goes to handleAccountLoginResult.
        initiateRequestWithReceivedSuccess(
            block = { loginByPwdContinuation(phone, encryptedPassword) },
            onSuccess = { response ->
                handleAccountLoginResult(phone, response)
            },
            onError = {
                _loginErrorResult.value =
                    it.message ?: "登录失败"
            },
        )
    }

    // 短信登录
    fun registerLogin(phone: String, code: String) {
        // Same shape as accountLogin, but it uses the SMS continuation and sets urlKey to
        // NO_TOAST_TAG.
        initiateRequestWithReceivedSuccess(
            block = {
                smsLoginContinuation(phone, code)
            },
            onSuccess = { complexLoginResponse ->
                handleRegisterLoginResult(phone, complexLoginResponse)
            },
            onError = {
                _loginErrorResult.value =
                    it.message ?: "登录失败"
            },
            urlKey = NO_TOAST_TAG,
        )
    }


    /**
     * Branches on response.result. A result of 1 stores tokens and navigates, and 2 opens the
     * identity dialog. Anything else reports an unknown result, including a null response, whose
     * result is then null. With result 1 but no tokenInfo, nothing is emitted at all.
     */
    private fun handleRegisterLoginResult(phone: String, response: ComplexLoginResponse?) {
        when (response?.result) {
            1 -> { // 直接登录成功
                response.tokenInfo?.let { tokenInfo ->
                    UserInfoManager.saveUserTokenInfo(tokenInfo)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.value = true
                    navigateToMain.value = true
                }
            }

            2 -> { // 需要确认
                val confirmToken = response.confirmToken
                if (confirmToken.isNullOrEmpty()) {
                    _loginErrorResult.value = "登录失败，确认token为空"
                    return
                }

                // expireAt lies five minutes ahead: 5 * 60 * 1000 = 300000 ms, so a call at time T
                // yields T + 300000.
                val payload = IdentityDialogPayload(
                    confirmToken = confirmToken,
                    phone = phone,
                    expireAt = System.currentTimeMillis() + 5 * 60 * 1000
                )
                _showIdentityDialog.value = payload
            }

            else -> {
                _loginErrorResult.value = "登录失败，未知结果"
            }
        }
    }

    /**
     * Branches exactly like handleRegisterLoginResult, so a change to the result codes has to be
     * made in both.
     */
    private fun handleAccountLoginResult(phone: String, response: ComplexLoginResponse?) {
        when (response?.result) {
            1 -> { // 直接登录成功
                response.tokenInfo?.let { tokenInfo ->
                    UserInfoManager.saveUserTokenInfo(tokenInfo)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.value = true
                    navigateToMain.value = true
                }
            }

            2 -> { // 需要确认身份
                val confirmToken = response.confirmToken
                if (confirmToken.isNullOrEmpty()) {
                    _loginErrorResult.value = "登录失败，确认token为空"
                    return
                }

                // 触发弹窗显示
                val payload = IdentityDialogPayload(
                    confirmToken = confirmToken,
                    phone = phone,
                    expireAt = System.currentTimeMillis() + 5 * 60 * 1000
                )
                _showIdentityDialog.value = payload
            }

            else -> {
                _loginErrorResult.value = "登录失败，未知结果"
            }
        }
    }

    // 确认登录
    fun confirmLogin(confirmToken: String, userType: String, phone: String) {
        // userType only goes into the request. Unlike login and oneKeyLogin, a null response here
        // reports a failure instead of being ignored.
        initiateRequestWithReceivedSuccess(
            block = { confirmLoginContinuation(confirmToken, userType) },
            onSuccess = { responseState ->
                responseState.let { state ->
                    if (state != null) {
                        UserInfoManager.saveUserTokenInfo(state)
                        UserInfoManager.saveUserMobile(phone)
                        _loginResult.value = true
                        navigateToMain.value = true
                    } else {
                        _loginErrorResult.value = "登录失败"
                    }
                }
            },
            onError = {
                _loginErrorResult.value =
                    it.message ?: "确认登录失败"
            },
        )
    }

    /**
     * Unlike the phone-based logins, it stores only the token and no mobile number; a null
     * response is ignored.
     */
    fun workIdLogin(userName: String, password: String) {
        initiateRequestWithReceivedSuccess(
            block = { workIdLoginContinuation(userName, password) },
            onSuccess = { response ->
                // 保存 token
                response?.let {
                    UserInfoManager.saveUserTokenInfo(it)
                    _loginResult.value = true
                    navigateToMain.value = true
                }
            }
        )
    }

    /**
     * Emits whatever NavTarget it is given, not only a work-ID page.
     */
    fun navigateToWorkIdLogin(loginPage: NavTarget) {
        navigateToFragment.value = loginPage
    }

    /**
     * Same success handling as sendCode, so both share isCodeSent and the single countdown job.
     */
    fun sendRegisterCode(phone: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                sendSmsCodeContinuation(phone)
            },
            onSuccess = {
                _isCodeSent.value = true
                startCountDown()
            },
        )
    }

    fun oneKeyLogin(phone: String) {
        initiateRequestWithReceivedSuccess(
            block = { oneKeyLoginContinuation(phone) },
            onSuccess = { responseState ->
                if (responseState != null) {
                    UserInfoManager.saveUserTokenInfo(responseState)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.value = true
                    navigateToMain.value = true
                }
            },
        )
    }

    /**
     * Setting null lets observers close the dialog, and because LiveData replays its latest value,
     * it also keeps a newly attached observer from reopening a consumed payload.
     */
    fun clearIdentityDialog() {
        _showIdentityDialog.value = null
    }

    fun goToMain() {
        navigateToMain.value = true
    }
}
