/*
 * Hilt module that gives every injection point the same PublishApiService proxy, built from the
 * shared Retrofit.
 */
package com.rallalor.business.cmpublish.di

import com.rallalor.business.cmpublish.api.PublishApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PublishModule {
    /**
     * Needs a Retrofit binding from another SingletonComponent module, or Hilt fails at compile
     * time.
     */
    @Provides
    @Singleton
    fun providePublishApiService(retrofit: Retrofit): PublishApiService {
        return retrofit.create(PublishApiService::class.java)
    }
}
