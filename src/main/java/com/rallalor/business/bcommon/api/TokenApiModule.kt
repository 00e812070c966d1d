/*
 * Hilt module, installed in the singleton component, that supplies TokenApiService by asking the
 * shared RetrofitFactory instance to build it.
 */
package com.rallalor.business.bcommon.api

import com.rallalor.network.RetrofitFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * description : 数据提供者
 */
@Module
@InstallIn(SingletonComponent::class)
object TokenApiModule {

    @Provides
    @Singleton
    fun provideTokenApiService(): TokenApiService {
        // Because of @Singleton, every injection point receives this one generated instance.
        return RetrofitFactory.instance.create(TokenApiService::class.java)
    }
}
