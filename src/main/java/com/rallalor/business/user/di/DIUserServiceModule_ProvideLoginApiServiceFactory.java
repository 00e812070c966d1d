/*
 * Produces the login API service. get() pulls a Retrofit from the stored provider and passes it,
 * with the user service module, to a static helper that calls the module's provider method and
 * rejects a null result. The two create overloads differ only in the provider type they accept.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.login.repo.LoginApiService;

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
public final class DIUserServiceModule_ProvideLoginApiServiceFactory implements Factory<LoginApiService> {
  private final DIUserServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvideLoginApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return provideLoginApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvideLoginApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // A javax.inject provider is converted to Dagger's Provider here; the other overload stores
    // its argument unchanged.
    return new DIUserServiceModule_ProvideLoginApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvideLoginApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideLoginApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so the module method can be run with an already-resolved Retrofit without
   * constructing a factory.
   */
  public static LoginApiService provideLoginApiService(DIUserServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApiService(retrofit));
  }
}
