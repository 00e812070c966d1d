/*
 * Yields the receiving account API service for Dagger. get() obtains Retrofit from the provider
 * held in a field and gives it, with the user service module, to
 * provideReceivingAccountApiService, which calls the module and checks the result for null. No
 * instance is kept, so two calls to get() call the module twice, whatever the Singleton scope
 * recorded in the annotation.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.bank.api.ReceivingAccountApiService;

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
public final class DIUserServiceModule_ProvideReceivingAccountApiServiceFactory implements Factory<ReceivingAccountApiService> {
  /**
   * Supplies the provider method; set once at creation and never replaced.
   */
  private final DIUserServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvideReceivingAccountApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceivingAccountApiService get() {
    return provideReceivingAccountApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvideReceivingAccountApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts a javax.inject provider so the stored field always has Dagger's Provider type.
    return new DIUserServiceModule_ProvideReceivingAccountApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvideReceivingAccountApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideReceivingAccountApiServiceFactory(module, retrofitProvider);
  }

  public static ReceivingAccountApiService provideReceivingAccountApiService(DIUserServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceivingAccountApiService(retrofit));
  }
}
