/*
 * Adds the update feature to the app-wide singleton graph. The API service is built from the
 * shared Retrofit instance, and both interfaces are bound to their concrete classes, one instance
 * each.
 */
package com.rallalor.business.bcommon.update.di

import com.rallalor.business.bcommon.update.api.AppUpdateApiService
import com.rallalor.business.bcommon.update.config.AppUpdateConfig
import com.rallalor.business.bcommon.update.config.IAppUpdateConfig
import com.rallalor.common.download.update.AppUpdateCore
import com.rallalor.common.download.update.IAppUpdateCore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 应用更新Hilt模块
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class AppUpdateModule {
    
    companion object {
        @Provides
        @Singleton
        fun provideAppUpdateApiService(retrofit: Retrofit): AppUpdateApiService {
            return retrofit.create(AppUpdateApiService::class.java)
        }
    }
    
    @Binds
    @Singleton
    abstract fun bindAppUpdateConfig(config: AppUpdateConfig): IAppUpdateConfig
    
    @Binds
    @Singleton
    abstract fun bindAppUpdateCore(core: AppUpdateCore): IAppUpdateCore
}
