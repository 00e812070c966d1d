/*
 * Supplies the two statistics API interfaces to Hilt as app-wide singletons. Each one is built by
 * the injected Retrofit, so every consumer shares one instance per interface.
 */
package com.rallalor.business.statistics.points.di

import com.rallalor.business.statistics.points.api.IncomeDetailApiService
import com.rallalor.business.statistics.points.api.PromotionPointsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIStatisticsNetServiceModule {

    @Provides
    @Singleton
    fun provideIncomeDetailApiService(retrofit: Retrofit): IncomeDetailApiService {
        return retrofit.create(IncomeDetailApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePromotionPointsApiService(retrofit: Retrofit): PromotionPointsApiService {
        return retrofit.create(PromotionPointsApiService::class.java)
    }
}
