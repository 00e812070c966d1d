/*
 * Registers one app-wide UserInfoApiService with Hilt, built from the shared RetrofitFactory
 * instance so every injection point gets the same proxy.
 */
package com.rallalor.business.bcommon.user.api

import com.rallalor.network.RetrofitFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserInfoApiModule {

    @Provides
    @Singleton
    fun provideTokenApiService(): UserInfoApiService {
        return RetrofitFactory.instance.create(UserInfoApiService::class.java)
    }
}
