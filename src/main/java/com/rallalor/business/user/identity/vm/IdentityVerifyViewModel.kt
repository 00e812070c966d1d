/*
 * Drives an identity-verification flow: loading roles, checking a role, ID-card OCR, checking
 * name, ID and phone, saving real-name auth, signing an agreement and applying for a role. Each
 * public method starts one repository call. All but checkUserIdAndPhone go through
 * initiateRequestWithReceivedSuccess, whose callbacks are the private companion extensions below.
 * Those callbacks write results into LiveData for the UI to observe. Each kind of outcome has its
 * own LiveData, so calls in any order do not overwrite each other's results.
 */
package com.rallalor.business.user.identity.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.identity.api.IdentityRepository
import com.rallalor.business.user.identity.entity.ApplyRoleResponse
import com.rallalor.business.user.identity.entity.BusinessRoleCheckRequest
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult
import com.rallalor.business.user.identity.entity.IdCardOcrResult
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IdentityVerifyViewModel @Inject constructor(
    private val repository: IdentityRepository
) : BaseViewModel() {

    /**
     * Written only together with _emptyState in onAvailableRolesResult, so emptyState is true
     * exactly when the posted list is empty.
     */
    private val _rolesLiveData = MutableLiveData<List<BusinessRole>>()
    val rolesLiveData: LiveData<List<BusinessRole>> = _rolesLiveData

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> = _emptyState

    private val _checkResultLiveData = MutableLiveData<BusinessRoleCheckResult>()
    val checkResultLiveData: MutableLiveData<BusinessRoleCheckResult> = _checkResultLiveData

    val ocrResult = MutableLiveData<IdCardOcrResult>()
    /**
     * In these pairs, first is the success flag and second is the message to show.
     */
    val checkResult = MutableLiveData<Pair<Boolean, String?>>()
    val saveResult = MutableLiveData<Pair<Boolean, String?>>()
    val signResult = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * A null value means the apply failed, but a successful call whose body is null also emits
     * null.
     */
    val applyRoleResult = MutableLiveData<ApplyRoleResponse?>()

    /**
     * Assigned before the check request starts, so it holds the role even if that request fails.
     */
    var selectedRole: BusinessRole? = null

    fun fetchAvailableRoles() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getAvailableRoles() },
            onSuccess = { onAvailableRolesResult(it) }
        )
    }

    fun checkBusinessRole(role: BusinessRole) {
        selectedRole = role
        initiateRequestWithReceivedSuccess(
            block = {
                repository.checkBusinessRole(BusinessRoleCheckRequest(role.roleCode.orEmpty()))
            },
            onSuccess = { onCheckBusinessRoleResult(it) }
        )
    }

    fun idCardOcr(imageId: String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.idCardOcr(imageId) },
            onSuccess = { onIdCardOcrResult(it) }
        )
    }

    fun checkUserIdAndPhone(realName: String, certNo: String, phone: String) {
        // Handles response codes and exceptions itself, so each call ends with exactly one
        // checkResult value.
        viewModelScope.launch {
            try {
                val response = repository.checkUserIdAndPhone(realName, certNo, phone)
                // Counts as success only when code is "0" and data is present; otherwise the
                // server message, or the default text, is reported.
                if (response.code == "0" && response.data != null) {

                    val state = response.data?.state
                    // For example, state "1" gives (true, "验证一致") and state "2" gives (false,
                    // "验证不一致"). An unrecognised state falls back to the response message.
                    val result = when (state) {
                        "1" -> Pair(true, "验证一致")
                        "2" -> Pair(false, "验证不一致")
                        "3" -> Pair(false, "异常情况")
                        else -> Pair(false, response.message ?: "未知异常")
                    }
                    checkResult.setValue(result)
                } else {
                    checkResult.setValue(Pair(false, response.message ?: "未知异常"))
                }
            } catch (e: Exception) {
                // Any thrown exception becomes the same generic failure pair, without the
                // exception's message.
                checkResult.setValue(Pair(false, "未知异常"))
            }
        }
    }

    fun saveRealNameAuth(realName: String, certNo: String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.saveRealNameAuth(realName, certNo) },
            onSuccess = { _ ->
                UserInfoManager.updateIdentityInfo(realName, certNo)
                saveResult.setValue(Pair(true, "认证成功"))
            },
            onError = { onSaveRealNameAuthError(it) }
        )
    }

    fun signAgreement(businessRole: String,agreementUrl:String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.signAgreement(businessRole, agreementUrl) },
            onSuccess = { onSignAgreementSuccess(it) },
            onError = { onSignAgreementError(it) }
        )
    }

    fun applyRole(businessRole: String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.applyRole(businessRole) },
            onSuccess = { onApplyRoleSuccess(it) },
            onError = { onApplyRoleError(it) }
        )
    }

    /**
     * Extensions with an IdentityVerifyViewModel receiver can reach the private LiveData fields
     * while staying out of the public API.
     */
    private companion object {
        fun IdentityVerifyViewModel.onAvailableRolesResult(response: AvailableRolesResponse?) {
            // A null response is treated as an empty list, so emptyState becomes true.
            val roles = response?.availableRoles.orEmpty()
            _rolesLiveData.postValue(roles)
            _emptyState.postValue(roles.isEmpty())
        }

        fun  IdentityVerifyViewModel.onIdCardOcrResult(result: IdCardOcrResult?) {
            // A null OCR result emits nothing, so observers see no event for it.
            if (result != null) {
                ocrResult.setValue(result)
            }
        }


        fun IdentityVerifyViewModel.onCheckBusinessRoleResult(result: BusinessRoleCheckResult?) {
            // A null check result is dropped, so checkResultLiveData keeps its previous value.
            if (result == null) {
                return
            }
            _checkResultLiveData.setValue(result)
        }


        fun IdentityVerifyViewModel.onSignAgreementSuccess(result: Any?) {
            // The response body is ignored; every success emits the same message.
            signResult.setValue(Pair(true, "认证成功"))
        }

        fun IdentityVerifyViewModel.onSignAgreementError(responseState: State) {
            // Uses the response message, falling back to the state's own msg when it is null.
            signResult.setValue(Pair(false, responseState.message ?: responseState.state.msg))
        }

        fun IdentityVerifyViewModel.onSaveRealNameAuthError(responseState: State) {
            saveResult.setValue(Pair(false, responseState.message ?: responseState.state.msg))
        }

        fun IdentityVerifyViewModel.onApplyRoleSuccess(result: ApplyRoleResponse?) {
            applyRoleResult.setValue(result)
        }

        fun IdentityVerifyViewModel.onApplyRoleError(responseState: State) {
            applyRoleResult.setValue(null)
        }
    }
}
