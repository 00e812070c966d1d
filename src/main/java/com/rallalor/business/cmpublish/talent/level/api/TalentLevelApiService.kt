/*
 * Retrofit interface with two parameterless suspending GET calls: one for level rule introductions
 * and one for the user's level detail. Each result is wrapped in BaseResponse.
 */
package com.rallalor.business.cmpublish.talent.level.api

import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.network.model.BaseResponse

import retrofit2.http.GET

interface TalentLevelApiService {

    /**
     * Relative path, resolved against the base URL of the Retrofit instance that creates this
     * service.
     */
    @GET("business-learn-app/api/promoterLevel/rule/introduce")
    suspend fun getRuleDialogInfo(): BaseResponse<TalentLevelIntroduces>


    @GET("business-learn-app/api/promoterLevel/userLevelDetail")
    suspend fun getUserLevelDetail(): BaseResponse<UserLevelDetailEntity>
}
