/*
 * Provides MainTabApiService and PlazaApiService as app-wide singletons. Each is a Retrofit proxy
 * built from the same injected Retrofit, so both share its base URL and converters.
 */
package com.rallalor.business.maintab.di

import com.rallalor.business.maintab.main.api.MainTabApiService
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class DIMainTabAllNetServiceModule {

    /**
     * MainTabRepository receives this instance.
     */
    @Provides
    @Singleton
    fun provideMainTabApiService(
        retrofit: Retrofit
    ): MainTabApiService = retrofit.create(MainTabApiService::class.java)


    /**
     * Created once and reused by every class that injects it.
     */
    @Provides
    @Singleton
    fun providePlazaApiService(
        retrofit: Retrofit
    ): PlazaApiService = retrofit.create(PlazaApiService::class.java)

}
