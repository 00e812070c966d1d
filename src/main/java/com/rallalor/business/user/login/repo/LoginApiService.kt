/*
 * Declares the Retrofit endpoints that the login flow calls. Each is a suspend function that
 * returns the server payload inside BaseResponse. Paths have no leading slash, so they resolve
 * against the base URL of whichever Retrofit instance builds this interface. LoginRepository is
 * the shown caller. It turns plain arguments into the request bodies and query parameters declared
 * here.
 */
package com.rallalor.business.user.login.repo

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {
    // get RSA key
    // 获取RSA密钥
    @GET("business-learn-app/o/v2/api/user/getLoginSalt")
    suspend fun getRSAKey(): BaseResponse<String>
    
    // 验证码登录
    @POST("business-learn-app/o/v2/api/user/loginWithCode")
    suspend fun loginWithCode(@Body request: LoginWithCodeRequest): BaseResponse<LoginResponse>
    
    // 账号密码登录 获取token
    @POST("business-learn-app/o/v2/api/user/complexLogin/loginByPwd")
    suspend fun loginByPwd(@Body request: LoginByPwdRequest): BaseResponse<ComplexLoginResponse>
    
    //短信登录 获取token
    @POST("business-learn-app/o/v2/api/user/complexLogin/loginBySmsCode")
    suspend fun loginBySmsCode(@Body request: LoginBySmsCodeRequest): BaseResponse<ComplexLoginResponse>
    
    // 确认登录接口 通过确认token和用户类型获取token
    @POST("business-learn-app/o/v2/api/user/complexLogin/confirmLogin")
    suspend fun confirmLogin(@Body request: ConfirmLoginRequest): BaseResponse<LoginResponse>
    
    /**
     * Unlike sendSmsCode, this sends the phone number as a URL query parameter rather than a JSON
     * body. The payload is typed Any, so callers can rely only on the BaseResponse wrapper.
     */
    @POST ("business-learn-app/send/signcode")
    suspend fun sendCode(@Query("phoneNum")phone: String):BaseResponse<Any>

    // 登录
    @POST("business-learn-app/app/onekeylogin")
    suspend fun oneKeyLogin(@Query("phoneNum") phone: String): BaseResponse<LoginResponse>

    /**
     * Sends a LoginRequest body, which LoginRepository.login builds from a phone and a code. It
     * yields LoginResponse directly, while the complexLogin endpoints return ComplexLoginResponse.
     */
    @POST("business-learn-app/o/v2/api/user/login")
    suspend fun login(
        @Body request: LoginRequest,
    ): BaseResponse<LoginResponse>

    // workId登录
    @POST("business-learn-app/o/v2/api/crm/login")
    suspend fun workIdLogin(@Body request: Map<String, String>): BaseResponse<LoginResponse>
    
    // 刷新token
    @POST("business-learn-app/o/v2/api/user/refreshToken")
    suspend fun refreshToken(@Body refreshToken: RefreshTokenRequest): BaseResponse<LoginResponse>

    // 发送短信验证码 输入手机号之后请求发送短信验证码
    @POST("business-learn-app/o/v2/api/sms/commonSendSmsCode")
    suspend fun sendSmsCode(@Body request: SendSmsCodeRequest): BaseResponse<Any>

    
}
