/*
 * Forwards a group-buy detail request unchanged to the injected MerchantDetailApiService and hands
 * back its wrapped response.
 */
package com.rallalor.business.cmpublish.group.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.cmpublish.group.api.GroupRequest
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService
import com.rallalor.business.cmpublish.group.model.GroupBuyDetail
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class GroupBuyDetailRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction, so calling getGroupBuyDetail before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: MerchantDetailApiService
    suspend fun getGroupBuyDetail(request: GroupRequest): BaseResponse<GroupBuyDetail> {
        return api.getGroupBuyDetail(request)
    }
}
