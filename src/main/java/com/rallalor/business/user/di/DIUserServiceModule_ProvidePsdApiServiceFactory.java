/*
 * Supplies PsdApiService instances by passing a Retrofit from a stored provider to the user
 * service module's providePsdApiService method. Construction only records the two dependencies;
 * the work happens in get(), which repeats it on every call since this class holds no result. The
 * static helper at the end can also be called directly with a Retrofit already in hand.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.psd.api.PsdApiService;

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
public final class DIUserServiceModule_ProvidePsdApiServiceFactory implements Factory<PsdApiService> {
  private final DIUserServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvidePsdApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PsdApiService get() {
    return providePsdApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvidePsdApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Overload for javax.inject providers, which are wrapped into Dagger's Provider type before
    // storage.
    return new DIUserServiceModule_ProvidePsdApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvidePsdApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvidePsdApiServiceFactory(module, retrofitProvider);
  }

  public static PsdApiService providePsdApiService(DIUserServiceModule instance, Retrofit retrofit) {
    // Passes the module's result through a not-null check, which throws on null.
    return Preconditions.checkNotNullFromProvides(instance.providePsdApiService(retrofit));
  }
}
