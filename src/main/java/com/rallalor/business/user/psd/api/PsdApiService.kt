/*
 * Declares Retrofit suspend endpoints for password recovery and phone rebinding, each a POST whose
 * reply is wrapped in BaseResponse. The first three calls pass phone number, code and password as
 * query parameters. The v2 calls send a request object as the body instead, and checkSmsCode alone
 * returns typed data, a CheckSmsCodeResp token.
 */
package com.rallalor.business.user.psd.api

import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * resetPassword is overloaded: the query form takes three strings, and the body form takes a
 * ResetPasswordRequest. forgotPassword takes that same body type but posts to the o/v2 path rather
 * than v2.
 */
interface PsdApiService {

    // 忘记密码发送验证码
    @POST("send/signcode")
    suspend fun sendCode(@Query("phoneNum") phone: String): BaseResponse<Any>

    // 忘记密码验证验证码
    @POST("verify/signcode")
    suspend fun verifyCode(
        @Query("phoneNum") phone: String,
        @Query("signCode") code: String
    ): BaseResponse<Any>

    // 忘记密码重置密码
    @POST("reset/password")
    suspend fun resetPassword(
        @Query("phoneNum") phone: String,
        @Query("newPassword") newPassword: String,
        @Query("signCode") code: String
    ): BaseResponse<Any>

    // 发送短信验证码
    @POST("business-learn-app/o/v2/api/sms/commonSendSmsCode")
    suspend fun sendCommonSmsCode(@Body request: SendSmsCodeRequest): BaseResponse<Any>

    // 校验短信验证码，获取 Token
    @POST("business-learn-app/o/v2/api/sms/checkSmsCode")
    suspend fun checkSmsCode(@Body request: CheckSmsCodeRequest): BaseResponse<CheckSmsCodeResp>

    // 重置密码 API v2
    @POST("business-learn-app/o/v2/api/user/resetPassword")
    suspend fun forgotPassword(@Body request: ResetPasswordRequest): BaseResponse<Any>

    // 重置密码 (使用 Key)
    @POST("business-learn-app/v2/api/user/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): BaseResponse<Any>

    // 更换绑定手机号
    @POST("business-learn-app/v2/api/user/modifyMobile")
    suspend fun modifyMobile(@Body request: ModifyMobileRequest): BaseResponse<Any>

}
