/*
 * Supplies one app-wide MainApiService, which Retrofit creates from the injected Retrofit
 * instance.
 */
package com.rallalor.business.maintab.di

import com.rallalor.business.maintab.api.MainApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class DIMainNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(
        retrofit: Retrofit
    ): MainApiService = retrofit.create(MainApiService::class.java)

}
