/*
 * Hilt module that builds one shared RichTextApiService from the app-wide Retrofit instance, so
 * every injection point in the singleton component receives the same service.
 */
package com.rallalor.business.bcommon.widget.richtext.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DINetworkModule {
    @Provides
    @Singleton
    fun provideRichTextApiService(retrofit: Retrofit): RichTextApiService =
        retrofit.create(RichTextApiService::class.java)
}
