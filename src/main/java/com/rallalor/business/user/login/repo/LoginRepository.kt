/*
 * Exposes the login endpoints to the rest of the login module through one Hilt singleton. Each
 * method turns its string arguments into the matching request object, map or query value. It then
 * returns the service's BaseResponse as is, with no caching, retrying or error mapping. Nothing
 * catches exceptions, so any failure thrown by the Retrofit call reaches the calling coroutine.
 */
package com.rallalor.business.user.login.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.entity.RefreshTokenRequest
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.business.user.login.entity.ComplexLoginResponse
import com.rallalor.business.user.login.entity.ConfirmLoginRequest
import com.rallalor.business.user.login.entity.LoginByPwdRequest
import com.rallalor.business.user.login.entity.LoginBySmsCodeRequest
import com.rallalor.business.user.login.entity.LoginRequest
import com.rallalor.business.user.login.entity.LoginWithCodeRequest
import com.rallalor.business.user.login.entity.SendSmsCodeRequest
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 登录模块仓库
 * 处理所有与登录相关的网络请求
 */
@Singleton
class LoginRepository @Inject constructor(
    private val apiService: LoginApiService
) : BaseRepository() {

    suspend fun getRSAKey(): BaseResponse<String> {
        return apiService.getRSAKey()
    }

    /**
     * Both values are passed positionally, so their order must match the ConfirmLoginRequest
     * constructor. The same holds for the mobile/code pairs below.
     */
    suspend fun confirmLogin(confirmToken: String, userType: String): BaseResponse<LoginResponse> {
        return apiService.confirmLogin(ConfirmLoginRequest(confirmToken, userType))
    }

    suspend fun loginWithCode(mobile: String, code: String): BaseResponse<LoginResponse> {
        return apiService.loginWithCode(LoginWithCodeRequest(mobile, code))
    }

    suspend fun loginByPwd(mobile: String, password: String): BaseResponse<ComplexLoginResponse> {
        return apiService.loginByPwd(LoginByPwdRequest(mobile, password))
    }

    suspend fun loginBySmsCode(mobile: String, code: String): BaseResponse<ComplexLoginResponse> {
        return apiService.loginBySmsCode(LoginBySmsCodeRequest(mobile, code))
    }

    suspend fun sendCode(phone: String): BaseResponse<Any> {
        return apiService.sendCode(phone)
    }

    suspend fun oneKeyLogin(phone: String): BaseResponse<LoginResponse> {
        return apiService.oneKeyLogin(phone)
    }

    suspend fun login(phone: String, code: String): BaseResponse<LoginResponse> {
        return apiService.login(LoginRequest(phone, code))
    }

    /**
     * The map keys become the JSON field names, so renaming them changes the request the server
     * receives.
     */
    suspend fun workIdLogin(userName: String, password: String): BaseResponse<LoginResponse> {
        val param = mapOf("userName" to userName, "password" to password)
        return apiService.workIdLogin(param)
    }

    /**
     * This builds the RefreshTokenRequest imported from bcommon.entity, not the same-named class
     * in this package.
     */
    suspend fun refreshToken(refreshToken: String): BaseResponse<LoginResponse> {

        // Logs a fixed tag and message on each refresh call. The token value itself is never
        // written to the log.
        LogUtil.i("--------msg"," TokenInterceptorImpl - 中间步骤：--- -请求接口：-apiService.refreshToken")
        return apiService.refreshToken(RefreshTokenRequest(refreshToken))
    }

    suspend fun sendSmsCode(mobile: String): BaseResponse<Any> {
        return apiService.sendSmsCode(SendSmsCodeRequest(mobile))
    }
}
