/*
 * Builds the finance center API service for Dagger by passing a Retrofit instance to the user
 * service module's provider method. The constructor only stores the module and a Retrofit
 * provider, so Retrofit is fetched on each get(), never at construction. This class keeps no
 * instance; the Singleton scope above is only recorded for Dagger, and each get() calls the module
 * again.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.finance.api.FinanceCenterApiService;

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
public final class DIUserServiceModule_ProvideFinanceCenterApiServiceFactory implements Factory<FinanceCenterApiService> {
  private final DIUserServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvideFinanceCenterApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinanceCenterApiService get() {
    return provideFinanceCenterApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvideFinanceCenterApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider as Dagger's Provider type so both overloads end in the same
    // constructor.
    return new DIUserServiceModule_ProvideFinanceCenterApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvideFinanceCenterApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideFinanceCenterApiServiceFactory(module, retrofitProvider);
  }

  public static FinanceCenterApiService provideFinanceCenterApiService(DIUserServiceModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null, so a null service is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFinanceCenterApiService(retrofit));
  }
}
