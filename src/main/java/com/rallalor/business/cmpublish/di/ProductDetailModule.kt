/*
 * Hilt module that supplies one app-wide ProductDetailApiService, created from the shared
 * Retrofit.
 */
package com.rallalor.business.cmpublish.di

import com.rallalor.business.cmpublish.group.api.ProductDetailApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ProductDetailModule {
    @Provides
    @Singleton
    fun provideProductDetailApiService(retrofit: Retrofit): ProductDetailApiService {
        return retrofit.create(ProductDetailApiService::class.java)
    }
}
