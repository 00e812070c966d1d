/*
 * Thin data layer for invitation statistics: each suspend method forwards straight to the injected
 * InviteApiService and returns its BaseResponse unchanged, adding no caching or mapping.
 */
package com.rallalor.business.statistics.invite.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.statistics.invite.api.InviteApiService
import com.rallalor.business.statistics.invite.api.InviteDetailsRequest
import com.rallalor.business.statistics.invite.entity.InviteDetailResponse
import com.rallalor.business.statistics.invite.entity.InviteOverview
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class InviteRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction, so neither method may be called before injection has
     * filled this in.
     */
    @Inject
    lateinit var api: InviteApiService

    suspend fun getInviteDetails(request: InviteDetailsRequest): BaseResponse<InviteDetailResponse> {
        return api.getInviteDetails(request)
    }

    suspend fun getInviteOverview(): BaseResponse<InviteOverview> {
        return api.getInviteOverview()
    }
}
