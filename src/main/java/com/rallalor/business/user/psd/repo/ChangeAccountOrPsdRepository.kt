/*
 * Wraps the SMS code, mobile-change and password endpoints of PsdApiService as suspend calls. Each
 * call builds one request object and returns the server's BaseResponse unchanged. verifyCode and
 * sendCode only forward to checkSmsCode and sendCommonSmsCode. modifyMobile, resetPassword and
 * forgotPassword each take a key along with their own fields.
 */
package com.rallalor.business.user.psd.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.user.psd.api.CheckSmsCodeRequest
import com.rallalor.business.user.psd.api.CheckSmsCodeResp
import com.rallalor.business.user.psd.api.ModifyMobileRequest
import com.rallalor.business.user.psd.api.PsdApiService
import com.rallalor.business.user.psd.api.ResetPasswordRequest
import com.rallalor.business.user.psd.api.SendSmsCodeRequest
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeAccountOrPsdRepository @Inject constructor(private val apiService: com.rallalor.business.user.psd.api.PsdApiService) :
    BaseRepository() {

    // Verifies the SMS code with the server
    suspend fun verifyCode(phone: String, code: String): BaseResponse<out Any> {
        // The return type widens to BaseResponse<out Any>, so callers of this method lose the
        // CheckSmsCodeResp type that checkSmsCode keeps.
        return checkSmsCode(phone, code)
    }

    // Asks the server to send an SMS code
    suspend fun sendCode(phone: String): BaseResponse<out Any> {
        // userExist is left at its default of 1.
        return sendCommonSmsCode(phone)
    }

    suspend fun checkSmsCode(mobile: String, code: String): BaseResponse<CheckSmsCodeResp> {
        return apiService.checkSmsCode(CheckSmsCodeRequest(mobile, code))
    }

    /**
     * The second request field is always sent as 0 here; callers can set only the mobile and
     * userExist.
     */
    suspend fun sendCommonSmsCode(mobile: String, userExist: Int = 1): BaseResponse<out Any> {
        return apiService.sendCommonSmsCode(
            SendSmsCodeRequest(
                mobile,
                0,
                userExist
            )
        )
    }
    
    suspend fun modifyMobile(mobile: String, code: String, key: String): BaseResponse<out Any> {
        return apiService.modifyMobile(ModifyMobileRequest(mobile, code, key))
    }
    
    suspend fun resetPassword(password: String, confirmPassword: String, key: String): BaseResponse<out Any> {
        return apiService.resetPassword(ResetPasswordRequest(password, confirmPassword, key))
    }
    
    suspend fun forgotPassword(password: String, confirmPassword: String, key: String): BaseResponse<out Any> {
        // Sends the same ResetPasswordRequest shape as resetPassword, but to the forgotPassword
        // endpoint.
        return apiService.forgotPassword(ResetPasswordRequest(password, confirmPassword, key))
    }
}
