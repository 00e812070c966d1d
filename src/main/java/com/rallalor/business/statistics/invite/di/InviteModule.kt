/*
 * Provides InviteApiService to the Hilt graph. It is created once per singleton component from the
 * Retrofit instance the graph supplies.
 */
package com.rallalor.business.statistics.invite.di

import com.rallalor.business.statistics.invite.api.InviteApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object InviteModule {

    @Provides
    @Singleton
    fun provideInviteApiService(retrofit: Retrofit): InviteApiService {
        // Retrofit builds the implementation from the interface's annotated suspend methods.
        return retrofit.create(InviteApiService::class.java)
    }
}
