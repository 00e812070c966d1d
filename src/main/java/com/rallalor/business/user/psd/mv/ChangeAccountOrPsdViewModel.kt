/*
 * Runs a phone-verification flow chosen by pageType. Under "change_mobile" it verifies the old
 * number, then submits a new one with the token from that check. Other page types verify a number,
 * move to step 2, then set a password. Each request goes through
 * initiateRequestWithReceivedSuccess, whose success block updates the LiveData the screen
 * observes.
 */
package com.rallalor.business.user.psd.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.user.psd.repo.ChangeAccountOrPsdRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeAccountOrPsdViewModel @Inject constructor(
    private val repository: ChangeAccountOrPsdRepository
) : BaseViewModel() {

    /**
     * Set from the checkSmsCode response and later passed to modifyMobile, resetPassword or
     * forgotPassword; stays null until a verification succeeds.
     */
    private var token: String? = null
    var pageType: String? = null

    private var oldMobile: String? = null
    /**
     * Decides whether verifyCode under "change_mobile" checks the old number or submits the new
     * one, and keeps the new-number hint in toStep1.
     */
    var isOldMobileVerified: Boolean = false

    private val _isCodeSent = MutableLiveData(false)
    val isCodeSent: LiveData<Boolean> = _isCodeSent

    private val _verifySuccess = MutableLiveData(false)
    val verifySuccess: LiveData<Boolean> = _verifySuccess

    private val _resetSuccess = MutableLiveData(false)
    val resetSuccess: LiveData<Boolean> = _resetSuccess

    private val _hint = MutableLiveData("请输入手机号")
    val hint: LiveData<String> = _hint

    /**
     * The "change_mobile" branch of verifyCode never moves this to 2; only the other branch and
     * toStep2 do.
     */
    private val _step = MutableLiveData(1)
    val step: LiveData<Int> = _step

    /**
     * A successful send restarts the countdown from 60, cancelling any timer still running.
     */
    fun sendCode(mobile: String, userExist: Int = 1) {
        initiateRequestWithReceivedSuccess(
            {
                // 发送验证码
                repository.sendCommonSmsCode(mobile, userExist)
            }, {
                _isCodeSent.value = true
                startCountDown()
            }
        )
    }

    fun verifyCode(mobile: String, code: String) {
        when (pageType) {
            "change_mobile" -> {
                // On the first pass this checks the old number; once isOldMobileVerified is true,
                // the same call submits the new number and code with the stored token.
                if (!isOldMobileVerified) {
                    initiateRequestWithReceivedSuccess(
                        {
                            // 验证旧手机号
                            repository.checkSmsCode(mobile, code)
                        }, { resp ->
                            token = resp?.token
                            oldMobile = mobile
                            isOldMobileVerified = true

                            // 切换为新手机号输入
                            _hint.value = "请输入新手机号"
                            // Clearing the sent flag and countdown and cancelling the job lets the
                            // user request a code for the new number at once.
                            _isCodeSent.value = false
                            _countDown.value = 0
                            _step.value = 1 // 保持 step1
                            stopCountDown()
                        }
                    )
                } else {
                    initiateRequestWithReceivedSuccess(
                        {
                            // 修改手机号
                            repository.modifyMobile(
                                mobile, code, token.orEmpty()
                            )
                        }, {
                            _verifySuccess.value = true
                        }
                    )
                }
            }

            else -> {
                initiateRequestWithReceivedSuccess(
                    {
                        // 验证手机号
                        repository.checkSmsCode(mobile, code)
                    }, { resp ->
                        token = resp?.token
                        _step.value = 2
                    }
                )
            }
        }
    }

    fun resetPassword(password: String, confirmPassword: String) {
        initiateRequestWithReceivedSuccess({
            // Any other pageType, including null, takes the forgot-password request.
            if (pageType == "change_psd") {
                repository.resetPassword(
                    password, confirmPassword, token.orEmpty()
                )
            } else {
                repository.forgotPassword(
                    password, confirmPassword, token.orEmpty()
                )
            }
        }, {
            _resetSuccess.value = true
        })
    }

    /**
     * Does not stop the countdown, so a running timer keeps ticking after returning to step 1.
     */
    fun toStep1() {
        _step.value = 1
        _isCodeSent.value = false
        if (pageType == "change_mobile" && isOldMobileVerified) {
            _hint.value = "请输入新手机号"
        } else {
            _hint.value = "请输入手机号"
        }
    }

    fun toStep2() {
        _step.value = 2
    }

    /**
     * verifyCode uses this before its declaration, which works because it is only touched after
     * the instance is built.
     */
    private val _countDown = MutableLiveData<Int>()
    val countDown: LiveData<Int> = _countDown

    private var countDownJob: Job? = null

    private fun startCountDown() {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // Emits 61 values from 60 to 0 with a one-second pause after each but the last, so the
            // timer lasts about 60 seconds and ends on 0.
            for (i in 60 downTo 0) {
                _countDown.value = i
                if (i > 0) delay(1000L)
            }
        }
    }

    /**
     * Leaves countDown at its last emitted value; callers that need 0 set it themselves, as
     * verifyCode does.
     */
    private fun stopCountDown() {
        countDownJob?.cancel()
        countDownJob = null
    }
}
