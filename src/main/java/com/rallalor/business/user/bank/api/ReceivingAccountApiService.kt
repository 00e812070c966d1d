/*
 * Retrofit suspend endpoints for the user's receiving bank accounts. They list cards, read a card
 * by OCR from an image URL, add a card, set the default card and delete one. Each call must run in
 * a coroutine and returns its body wrapped in BaseResponse. The paths are relative, so the
 * Retrofit base URL decides the host.
 */
package com.rallalor.business.user.bank.api

import com.rallalor.business.user.bank.entity.AddBankCardRequest
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.entity.BankCardOcrRequest
import com.rallalor.business.user.bank.entity.DeleteBankRequest
import com.rallalor.business.user.bank.entity.SetDefaultRequest
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 收款账户相关 API 接口
 */
interface ReceivingAccountApiService {

    /**
     * 获取银行卡列表
     */
    @GET("business-learn-app/api/user/bankAccount/list")
    suspend fun getBankAccountList(): BaseResponse<List<BankCardInfo>>

    /**
     * 银行卡OCR识别
     */
    @POST("business-learn-app/api/user/settlement/sign/check/bankCard")
    suspend fun bankCardOcr(@Body request: BankCardOcrRequest
    ): BaseResponse<BankCardInfo>

    /**
     * 添加银行卡
     */
    @POST("business-learn-app/api/user/bankAccount/add")
    suspend fun addBankCard(@Body request: AddBankCardRequest
    ): BaseResponse<BankCardInfo>

    /**
     * Makes the card with request.accountId the default, using the same id field that BankCardInfo
     * carries; the payload is typed Any, so no card data comes back.
     */
    @POST("business-learn-app/api/user/bankAccount/setDefault")
    suspend fun setDefaultBank(@Body request: SetDefaultRequest
    ): BaseResponse<Any>

    /**
     * Deletes by accountId; like setDefaultBank it returns no typed card data.
     */
    @POST("business-learn-app/api/user/bankAccount/delete")
    suspend fun deleteBank(@Body request: DeleteBankRequest
    ): BaseResponse<Any>
}
