/*
 * Wires the config and image-upload layers into Hilt's singleton component. The shared Retrofit
 * instance yields ConfigApiService and ImageLoaderApiService, which feed ConfigRepository,
 * ImageLoaderRepository and ImageUploadManager, each created once per app. An entry point also
 * exposes ConfigRepository to code that cannot receive injection.
 */
package com.rallalor.business.bcommon.config.api

import com.rallalor.base.BaseApplication
import com.rallalor.business.bcommon.imageloader.api.ImageLoaderApiService
import com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository
import com.rallalor.business.bcommon.imageloader.upload.ImageUploadManager

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ConfigRepositoryEntryPoint {
        fun configRepository(): ConfigRepository
    }

    /**
     * Looked up again on each read from BaseApplication.application, so it must not be read before
     * the application and its Hilt component exist.
     */
    private val entryPoint: ConfigRepositoryEntryPoint
        get() = EntryPointAccessors.fromApplication(
            BaseApplication.application,
            ConfigRepositoryEntryPoint::class.java
        )
    /**
     * Returns the same singleton repository Hilt provides, not a new instance.
     */
    val configRepository: ConfigRepository
        get() = entryPoint.configRepository()

    @Provides
    @Singleton
    fun provideAgreementConfigApiService(retrofit: Retrofit): ConfigApiService {
        return retrofit.create(ConfigApiService::class.java)
    }


    @Provides
    @Singleton
    fun provideAgreementConfigRepository(api: ConfigApiService): ConfigRepository {
        return ConfigRepository(api)
    }


    // ======================= 上传相关 =======================

    /**
     * 提供图片加载 API 服务
     */
    @Provides
    @Singleton
    fun provideImageLoaderApiService(retrofit: Retrofit): ImageLoaderApiService {
        return retrofit.create(ImageLoaderApiService::class.java)
    }

    /**
     * 提供图片加载仓库
     */
    @Provides
    @Singleton
    fun provideImageLoaderRepository(api: ImageLoaderApiService): ImageLoaderRepository {
        return ImageLoaderRepository(api)
    }

    /**
     * 提供图片上传管理器
     */
    @Provides
    @Singleton
    fun provideImageUploadManager(repository: ImageLoaderRepository): ImageUploadManager {
        // Depends on the singleton ImageLoaderRepository, so all uploads share one repository and
        // one API service.
        return ImageUploadManager(repository)
    }
}
