/*
 * Builds singleton Retrofit proxies for the study-center, course and exam service interfaces from
 * one Retrofit instance taken from the graph. Every consumer in the app-wide component then shares
 * one proxy per interface.
 */
package com.rallalor.business.study.di

import com.rallalor.business.study.exam.api.ExamApiService
import com.rallalor.business.study.training.net.api.CourseApiService
import com.rallalor.business.study.training.net.api.StudyCenterApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 学习/考试/题库 模块专属的 Retrofit ApiService 提供者
 *
 * 复用 Hilt 提供的 Retrofit 实例来创建服务接口。
 */
@Module
@InstallIn(SingletonComponent::class)
class DIStudyNetServiceModule {

    @Provides
    @Singleton
    fun provideStudyApiService(retrofit: Retrofit): StudyCenterApiService {
        return retrofit.create(StudyCenterApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideCourseApiService(retrofit: Retrofit): CourseApiService {
        return retrofit.create(CourseApiService::class.java)
    }
    @Provides
    @Singleton
    fun provideExamApiService(retrofit: Retrofit): com.rallalor.business.study.exam.api.ExamApiService {
        return retrofit.create(com.rallalor.business.study.exam.api.ExamApiService::class.java)
    }
}
