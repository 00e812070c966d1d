/*
 * Singleton, injected wrapper over IdentityApiService. Each method forwards to exactly one
 * endpoint, building the request body from plain arguments. It keeps no state and adds no caching
 * or error handling, so callers receive the raw response wrappers.
 */
package com.rallalor.business.user.identity.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.user.identity.entity.BusinessRoleCheckRequest
import com.rallalor.business.user.identity.entity.IdCardOcrRequest
import com.rallalor.business.user.identity.entity.RealNameAuthRequest
import com.rallalor.business.user.identity.entity.SaveRealInfoRequest
import com.rallalor.business.user.identity.entity.SignAgreementRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IdentityRepository @Inject constructor(
    private val api: IdentityApiService
) : BaseRepository() {

    suspend fun getAvailableRoles() = api.getAvailableRoles()

    suspend fun getUnlockedRoleList() = api.getUnlockedRoleList()

    /**
     * For example, "A" becomes the body {"businessRole": "A"}.
     */
    suspend fun applyRole(businessRole: String) = api.applyRole(
        mapOf(
            "businessRole" to businessRole
        )
    )

    /**
     * confirmed is always true, so this call always records a signed agreement for the role.
     */
    suspend fun signAgreement(businessRole: String, agreementUrl: String) =
        api.signAgreement(
            SignAgreementRequest(businessRole = businessRole, agreementUrl = agreementUrl, confirmed = true)
        )

    /**
     * Named arguments keep realName and certNo in the right fields even though the parameter order
     * differs from the constructor.
     */
    suspend fun saveRealNameAuth(realName: String, certNo: String) =
        api.saveRealNameAuth(SaveRealInfoRequest(certNo = certNo, realName = realName))

    /**
     * Renames the fields for the request: certNo becomes idCard, realName becomes name, and phone
     * becomes mobile.
     */
    suspend fun checkUserIdAndPhone(realName: String, certNo: String, phone: String) =
        api.checkUserIdAndPhone(RealNameAuthRequest(idCard = certNo, name = realName, mobile = phone))

    /**
     * Unlike its neighbours, this one passes a ready-built request through unchanged.
     */
    suspend fun checkBusinessRole(request: BusinessRoleCheckRequest) = api.checkBusinessRole(request)

    suspend fun idCardOcr(imageId: String) = api.idCardOcr(IdCardOcrRequest(imageId = imageId))
}
