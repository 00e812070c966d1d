/*
 * Exposes AppUpdateModule.Companion.provideAppUpdateApiService as an injection factory. It holds a
 * Retrofit provider, and each get resolves a Retrofit instance and passes it to the companion
 * method. The result goes through Preconditions.checkNotNullFromProvides, so a null from the
 * module method fails at injection time instead of surfacing later at a call site.
 */
package com.rallalor.business.bcommon.update.di;

import com.rallalor.business.bcommon.update.api.AppUpdateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory implements Factory<AppUpdateApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppUpdateApiService get() {
    return provideAppUpdateApiService(retrofitProvider.get());
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider, so callers holding either
  // provider type reach the same constructor.
  public static AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory(retrofitProvider);
  }

  // Static entry point that can be used without a factory instance. The null check throws if the
  // companion method returns null.
  public static AppUpdateApiService provideAppUpdateApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.Companion.provideAppUpdateApiService(retrofit));
  }
}
