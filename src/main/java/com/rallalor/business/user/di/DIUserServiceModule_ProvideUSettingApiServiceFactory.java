/*
 * Provides the USettingApiService by giving a Retrofit to the user service module. The constructor
 * stores the module and a Retrofit provider without calling either; get() resolves Retrofit, then
 * the static helper invokes the module and throws if it returns null. Nothing is cached here.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.setting.api.USettingApiService;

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
public final class DIUserServiceModule_ProvideUSettingApiServiceFactory implements Factory<USettingApiService> {
  private final DIUserServiceModule module;

  /**
   * Read on each get(), so the Retrofit passed to the module is whatever this provider returns at
   * that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvideUSettingApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public USettingApiService get() {
    return provideUSettingApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvideUSettingApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Used when the caller holds a javax.inject provider; it is adapted to Dagger's Provider
    // before the constructor runs.
    return new DIUserServiceModule_ProvideUSettingApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvideUSettingApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideUSettingApiServiceFactory(module, retrofitProvider);
  }

  public static USettingApiService provideUSettingApiService(DIUserServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUSettingApiService(retrofit));
  }
}
