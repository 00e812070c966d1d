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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.IdentityDialogPayload

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: LoginRepository,
) : BaseViewModel() {

    val NO_TOAST_TAG = "no_toast_tag"

    // 控制验证码发送状态
    private val _isCodeSent = MutableLiveData<Boolean>(false)
    /**
     * Starts false and is set to true after a code is sent; nothing in this class sets it back to
     * false.
     */
    val isCodeSent: LiveData<Boolean> get() = _isCodeSent

    private val _rsaResult = MutableLiveData<String?>()
    val rsaResult: LiveData<String?> = _rsaResult

    private val _loginResult = MutableLiveData<Boolean>()
    val loginResult: LiveData<Boolean> = _loginResult

    private val _loginErrorResult = MutableLiveData<String>()
    val loginErrorResult: LiveData<String> = _loginErrorResult

    private val _countDown = MutableLiveData<Int>()
    val countDown: LiveData<Int> = _countDown

    // 读取验证码定时器
    private var countDownJob: Job? = null
    val navigateToMain = MutableLiveData<Boolean>()
    val navigateToFragment = MutableLiveData<NavTarget>()
    private val _showIdentityDialog = MutableLiveData<IdentityDialogPayload?>()
    val showIdentityDialog: LiveData<IdentityDialogPayload?> = _showIdentityDialog

    fun clearRsaResult() {
        _rsaResult.j(null)
    }

    fun sendCode(phone: String) {
        initiateRequestWithReceivedSuccess(
            repo = {
                repository.sendCode(phone)
            },
            block = {
                _isCodeSent.j(true)
                startCountDown()
            }
        )
    }

    private fun startCountDown() {
        // 如果已经在读秒，先取消
        countDownJob?.cancel()

        countDownJob = viewModelScope.launch {
            var seconds = 60 // 60秒倒计时
            // Passes 60, 59 … 1, one per second, and ends without passing 0; only stopCountDown
            // passes 0.
            while (seconds > 0) {
                _countDown.j(seconds)
                delay(1000)
                seconds--
            }
        }
    }

    fun getRSAKey() {
        initiateRequestWithReceivedSuccess(
            repo = {
                repository.getRsaKey()
            },
            block = { key ->
                if (!key.isNullOrEmpty()) {
                    _rsaResult.j(key)
                }else {
                    CustomToast.showToast("key 失败")
                }
            }
        )
    }

    fun login(phone: String, code: String) {
        initiateRequestWithReceivedSuccess(
            repo = {
                repository.loginService(phone, code)
            },
            block = { responseState ->
                if (responseState != null) {
                    // Token and phone are stored before the success flags are set, so anything
                    // reacting to them runs after the session is saved.
                    UserInfoManager.saveUserTokenInfo(responseState)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.j(true)
                    navigateToMain.j(true)
                }
            }
        )
    }

    fun clearLoginError() {
        // An empty string stands for no error, since this LiveData holds a non-null String.
        _loginErrorResult.j("") // 重置错误状态
    }

    fun stopCountDown() {
        countDownJob?.cancel()
        // Zero marks the countdown as stopped; the job reference is dropped after cancelling.
        _countDown.j(0)
        countDownJob = null
    }

    fun checkIsLogin(): Boolean {
        // Navigation is requested as a side effect when already logged in; the login state is
        // still returned to the caller.
        return UserManager.isLogin().also {
            if (it) {
                navigateToMain.j(true)
            }
        }
    }

    // 口令登录
    fun accountLogin(phone: String, encryptedPassword: String) {
        initiateRequestWithReceivedSuccess(
            repo = { repository.accountLogin(phone, encryptedPassword) },
            block = { response ->
                handleAccountLoginResult(phone, response)
            },
            errorState = {
                _loginErrorResult.j(
                    it.message ?: "登录失败"
                )
            },
        )
    }

    // 短信登录
    fun registerLogin(phone: String, code: String) {
        initiateRequestWithReceivedSuccess(
            repo = {
                repository.registerLogin(phone, code)
            },
            block = { complexLoginResponse ->
                handleRegisterLoginResult(phone, complexLoginResponse)
            },
            errorState = {
                _loginErrorResult.j(
                    it.message ?: "登录失败"
                )
            },
            msgTag = NO_TOAST_TAG,
        )
    }


    private fun handleRegisterLoginResult(phone: String, response: ComplexLoginResponse?) {
        // A null response has a null result and lands in the else branch, reporting an unknown
        // result.
        when (response?.result) {
            1 -> { // 直接登录成功
                // A result of 1 with no tokenInfo does nothing at all: no error and no navigation.
                response.tokenInfo?.let { tokenInfo ->
                    UserInfoManager.saveUserTokenInfo(tokenInfo)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.j(true)
                    navigateToMain.j(true)
                }
            }

            2 -> { // 需要确认
                val confirmToken = response.confirmToken
                // A confirmation without a token is reported as a failure and the identity dialog
                // is never shown.
                if (confirmToken.isNullOrEmpty()) {
                    _loginErrorResult.j("登录失败，确认token为空")
                    return
                }

                val payload = IdentityDialogPayload(
                    confirmToken = confirmToken,
                    phoneNum = phone,
                    confirmTokenExpireAtMs = System.currentTimeMillis() + 5 * 60 * 1000
                )
                _showIdentityDialog.j(payload)
            }

            else -> {
                _loginErrorResult.j("登录失败，未知结果")
            }
        }
    }

    private fun handleAccountLoginResult(phone: String, response: ComplexLoginResponse?) {
        when (response?.result) {
            1 -> { // 直接登录成功
                response.tokenInfo?.let { tokenInfo ->
                    UserInfoManager.saveUserTokenInfo(tokenInfo)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.j(true)
                    navigateToMain.j(true)
                }
            }

            2 -> { // 需要确认身份
                val confirmToken = response.confirmToken
                if (confirmToken.isNullOrEmpty()) {
                    _loginErrorResult.j("登录失败，确认token为空")
                    return
                }

                // 触发弹窗显示
                val payload = IdentityDialogPayload(
                    confirmToken = confirmToken,
                    phoneNum = phone,
                    confirmTokenExpireAtMs = System.currentTimeMillis() + 5 * 60 * 1000
                )
                _showIdentityDialog.j(payload)
            }

            else -> {
                _loginErrorResult.j("登录失败，未知结果")
            }
        }
    }

    // 确认登录
    fun confirmLogin(confirmToken: String, userType: String, phone: String) {
        initiateRequestWithReceivedSuccess(
            repo = { repository.confirmLogin(confirmToken, userType) },
            block = { responseState ->
                responseState.let { state ->
                    if (state != null) {
                        UserInfoManager.saveUserTokenInfo(state)
                        UserInfoManager.saveUserMobile(phone)
                        _loginResult.j(true)
                        navigateToMain.j(true)
                    } else {
                        // Unlike login and oneKeyLogin, a null confirm response is reported as an
                        // error instead of being ignored.
                        _loginErrorResult.j("登录失败")
                    }
                }
            },
            errorState = {
                _loginErrorResult.j(
                    it.message ?: "确认登录失败"
                )
            },
        )
    }

    fun workIdLogin(userName: String, password: String) {
        initiateRequestWithReceivedSuccess(
            repo = { repository.workIdLogin(userName, password) },
            block = { response ->
                // 保存 token
                response?.let {
                    // Only the token is saved here; no phone number is available on this path.
                    UserInfoManager.saveUserTokenInfo(it)
                    _loginResult.j(true)
                    navigateToMain.j(true)
                }
            }
        )
    }

    fun navigateToWorkIdLogin(loginPage: NavTarget) {
        navigateToFragment.j(loginPage)
    }

    fun sendRegisterCode(phone: String) {
        initiateRequestWithReceivedSuccess(
            repo = {
                repository.sendRegisterCode(phone)
            },
            block = {
                _isCodeSent.j(true)
                startCountDown()
            },
        )
    }

    fun oneKeyLogin(phone: String) {
        initiateRequestWithReceivedSuccess(
            repo = { repository.oneKeyLogin(phone) },
            block = { responseState ->
                if (responseState != null) {
                    UserInfoManager.saveUserTokenInfo(responseState)
                    UserInfoManager.saveUserMobile(phone)
                    _loginResult.j(true)
                    navigateToMain.j(true)
                }
            },
        )
    }

    fun clearIdentityDialog() {
        // Passing null lets observers tell that no identity dialog payload is pending.
        _showIdentityDialog.j(null)
    }

    fun goToMain() {
        navigateToMain.j(true)
    }
}
