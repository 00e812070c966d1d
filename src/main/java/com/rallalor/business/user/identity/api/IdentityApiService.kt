/*
 * Retrofit interface of suspending HTTP calls for business-role application and real-name identity
 * checks. Paths are relative and resolve against the Retrofit instance's base URL. Role calls sit
 * under business-learn-app and auth checks under ms-common. Results come back wrapped in
 * BaseResponse, except checkUserIdAndPhone, which uses StrBaseResponse.
 */
package com.rallalor.business.user.identity.api

import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.entity.StrBaseResponse
import com.rallalor.business.user.identity.entity.ApplyRoleResponse
import com.rallalor.business.user.identity.entity.BusinessRoleCheckRequest
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult
import com.rallalor.business.user.identity.entity.IdCardOcrRequest
import com.rallalor.business.user.identity.entity.IdCardOcrResult
import com.rallalor.business.user.identity.entity.RealNameAuthRequest
import com.rallalor.business.user.identity.entity.SaveRealInfoRequest
import com.rallalor.business.user.identity.entity.SignAgreementRequest
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IdentityApiService {

    @GET("business-learn-app/api/user/businessRole/available")
    suspend fun getAvailableRoles(): BaseResponse<AvailableRolesResponse>

    @GET("business-learn-app/api/user/businessRole/unlockedList")
    suspend fun getUnlockedRoleList(): BaseResponse<AvailableRolesResponse>

    /**
     * The body is a raw string map rather than a typed request; IdentityRepository fills it with a
     * single businessRole key.
     */
    @POST("business-learn-app/api/user/businessRole/apply")
    suspend fun applyRole(@Body request: Map<String, String>): BaseResponse<ApplyRoleResponse>

    @POST("business-learn-app/api/user/businessRole/apply/check")
    suspend fun checkBusinessRole(@Body request: BusinessRoleCheckRequest): BaseResponse<BusinessRoleCheckResult>

    /**
     * The payload is typed only as out Any, so callers get no typed result data.
     */
    @POST("business-learn-app/api/user/businessRole/agreement/sign")
    suspend fun signAgreement(@Body request: SignAgreementRequest): BaseResponse<out Any>

    @POST("business-learn-app/v2/api/user/saveRealNameAuth")
    suspend fun saveRealNameAuth(@Body request: SaveRealInfoRequest): BaseResponse<out Any>

    /**
     * Sends name, ID number and mobile together. It shares IdCardOcrResult as its payload with
     * idCardOcr but uses a different response wrapper.
     */
    @POST("ms-common/api/auth/mobileAuth")
    suspend fun checkUserIdAndPhone(@Body request: RealNameAuthRequest): StrBaseResponse<IdCardOcrResult>

    /**
     * Only an image id reference is sent, not the image bytes.
     */
    @POST("ms-common/api/auth/idCardOcr")
    suspend fun idCardOcr(@Body request: IdCardOcrRequest): BaseResponse<IdCardOcrResult>

}
