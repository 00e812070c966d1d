/*
 * Supplies Hilt's application-wide singleton component with a StatisticsApiService that Retrofit
 * builds from the declared interface.
 */
package com.rallalor.business.statistics.center.model.di

import com.rallalor.business.statistics.center.model.api.StatisticsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object StaticsModel {
    /**
     * Because this is marked singleton, Retrofit.create runs once and every injection point shares
     * that proxy.
     */
    @Provides
    @Singleton
    fun providePublishApiService(
        retrofit: Retrofit
    ): StatisticsApiService = retrofit.create(StatisticsApiService::class.java)
}
