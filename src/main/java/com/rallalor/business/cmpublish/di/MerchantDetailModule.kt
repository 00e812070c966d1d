/*
 * Hilt module that supplies the app-wide MerchantDetailApiService, created from the shared
 * Retrofit instance.
 */
package com.rallalor.business.cmpublish.di

import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MerchantDetailModule {

    @Provides
    @Singleton
    fun provideMerchantDetailNewApiService(retrofit: Retrofit): MerchantDetailApiService {
        return retrofit.create(MerchantDetailApiService::class.java)
    }
}
