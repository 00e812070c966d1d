/*
 * Hilt module that builds four app-wide API proxies, each created from the injected Retrofit and
 * cached once per SingletonComponent by @Singleton.
 */
package com.rallalor.business.cmpublish.di

import com.rallalor.business.cmpublish.note.api.NoteApiService
import com.rallalor.business.cmpublish.talent.api.TalentApiService
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelApiService
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The module is a class rather than an object, so Hilt may construct an instance of it to call
 * these providers.
 */
@Module
@InstallIn(SingletonComponent::class)
class TalentNetServiceModule {

    @Provides
    @Singleton
    fun provideNoteApiService(retrofit: Retrofit): NoteApiService {
        return retrofit.create(NoteApiService::class.java)
    }

    /**
     * Dagger binds by return type, so this supplies TalentApiService whatever the method is named.
     */
    @Provides
    @Singleton
    fun provideCourseApiService(retrofit: Retrofit): TalentApiService {
        return retrofit.create(TalentApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAgentApiService(retrofit: Retrofit): TalentAgentApiService {
        return retrofit.create(TalentAgentApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideTalentLevelApiService(retrofit: Retrofit): TalentLevelApiService {
        return retrofit.create(TalentLevelApiService::class.java)
    }
}
