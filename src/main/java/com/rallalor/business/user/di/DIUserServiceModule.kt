/*
 * Turns each user-area Retrofit interface into a live client so Hilt can inject it. Every provider
 * takes the same `Retrofit` from the singleton graph, so all seven clients share its base URL,
 * converters and HTTP client. Dagger fails at compile time if nothing binds `Retrofit`.
 */
package com.rallalor.business.user.di

import com.rallalor.business.user.bank.api.ReceivingAccountApiService
import com.rallalor.business.user.finance.api.FinanceCenterApiService
import com.rallalor.business.user.identity.api.IdentityApiService
import com.rallalor.business.user.login.repo.LoginApiService
import com.rallalor.business.user.msg.api.MessageApiService
import com.rallalor.business.user.psd.api.PsdApiService
import com.rallalor.business.user.setting.api.USettingApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Installed in `SingletonComponent`, so these bindings live as long as the application and can be
 * injected anywhere.
 */
@Module
@InstallIn(SingletonComponent::class)
class DIUserServiceModule {

    @Provides
    @Singleton
    fun provideLoginApiService(retrofit: Retrofit): LoginApiService =
        retrofit.create(LoginApiService::class.java)

    @Provides
    @Singleton
    fun providePsdApiService(retrofit: Retrofit): PsdApiService =
        retrofit.create(PsdApiService::class.java)

    @Provides
    @Singleton
    fun provideFinanceCenterApiService(retrofit: Retrofit): FinanceCenterApiService =
        retrofit.create(FinanceCenterApiService::class.java)

    @Provides
    @Singleton
    fun provideReceivingAccountApiService(retrofit: Retrofit): ReceivingAccountApiService =
        retrofit.create(ReceivingAccountApiService::class.java)

    @Provides
    @Singleton
    fun provideMessageApiService(retrofit: Retrofit): MessageApiService =
        retrofit.create(MessageApiService::class.java)

    @Provides
    @Singleton
    fun provideUSettingApiService(retrofit: Retrofit): USettingApiService =
        retrofit.create(USettingApiService::class.java)

    /**
     * Adding a new service interface needs one more provider of this same shape, or injecting that
     * interface will not compile.
     */
    @Provides
    @Singleton
    fun provideIdentityApiService(retrofit: Retrofit): IdentityApiService =
        retrofit.create(IdentityApiService::class.java)
}
