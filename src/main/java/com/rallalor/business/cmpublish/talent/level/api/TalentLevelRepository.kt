/*
 * Singleton repository that gets the API service by injection and forwards each call unchanged. It
 * returns the raw BaseResponse with no unwrapping, caching or error handling.
 */
package com.rallalor.business.cmpublish.talent.level.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalentLevelRepository @Inject constructor(
    private val mApi: TalentLevelApiService
) : BaseRepository() {

    /**
     * Suspends until the network call completes; exceptions thrown by the Retrofit call reach the
     * caller directly.
     */
    suspend fun getRuleDialogInfo(): BaseResponse<TalentLevelIntroduces> = mApi.getRuleDialogInfo()

    suspend fun getUserLevelDetail(): BaseResponse<UserLevelDetailEntity> = mApi.getUserLevelDetail()
}
