/*
 * Thin repository over UserInfoApiService, so callers depend on the repository rather than on the
 * Retrofit interface.
 */
package com.rallalor.business.bcommon.user.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.network.model.BaseResponse

class UserInfoRepository(private val apiService: UserInfoApiService) : BaseRepository() {

    /**
     * 获取用户信息
     */
    suspend fun getCurrentUser(): BaseResponse<UserInfoBean> {
        // Returns the BaseResponse unchanged; any exception from the suspend call reaches the
        // caller.
        return apiService.getCurrentUser()
    }
}
