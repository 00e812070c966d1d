/*
 * Creates the message API service from a Retrofit instance through the user service module. The
 * factory holds the module and a Retrofit provider; get() resolves Retrofit first and only then
 * calls the module, so a failure in obtaining Retrofit stops before the module is reached. Each
 * get() repeats both steps, as nothing is stored.
 */
package com.rallalor.business.user.di;

import com.rallalor.business.user.msg.api.MessageApiService;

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
public final class DIUserServiceModule_ProvideMessageApiServiceFactory implements Factory<MessageApiService> {
  /**
   * The module whose provideMessageApiService method builds the service; the same instance is used
   * on every get().
   */
  private final DIUserServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIUserServiceModule_ProvideMessageApiServiceFactory(DIUserServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApiService get() {
    return provideMessageApiService(module, retrofitProvider.get());
  }

  public static DIUserServiceModule_ProvideMessageApiServiceFactory create(
      DIUserServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideMessageApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserServiceModule_ProvideMessageApiServiceFactory create(
      DIUserServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserServiceModule_ProvideMessageApiServiceFactory(module, retrofitProvider);
  }

  public static MessageApiService provideMessageApiService(DIUserServiceModule instance,
      Retrofit retrofit) {
    // Rejects a null service from the module by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageApiService(retrofit));
  }
}
