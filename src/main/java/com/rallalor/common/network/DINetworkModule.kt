/*
 * Hilt module that supplies the shared Retrofit from RetrofitFactory as an app-wide singleton, so
 * every injected service uses that one instance.
 */
package com.rallalor.common.network

import com.rallalor.network.RetrofitFactory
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
    fun provideMainRetrofit(): Retrofit {
        return RetrofitFactory.instance.retrofit
    }

}
