/*
 * Supplies the identity API service by handing Retrofit to the user service module's provider
 * method. get() first obtains Retrofit from the stored provider, then calls the static helper,
 * which calls the module. Nothing is cached in this class, so calling get() twice calls the module
 * twice.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.identity.api.IdentityApiService;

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
public final class DIUserServiceModule_ProvideIdentityApiServiceFactory implements Factory<IdentityApiService> {
  private final DIUserServiceModule module;

  /**
   * Held as a provider rather than as a Retrofit so the Retrofit instance is resolved at each
   * get() instead of when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvideIdentityApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApiService get() {
    return provideIdentityApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvideIdentityApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideIdentityApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvideIdentityApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideIdentityApiServiceFactory(module, retrofitProvider);
  }

  public static IdentityApiService provideIdentityApiService(DIUserServiceModule instance,
      Retrofit retrofit) {
    // A null from the module's method raises an exception here rather than being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityApiService(retrofit));
  }
}
