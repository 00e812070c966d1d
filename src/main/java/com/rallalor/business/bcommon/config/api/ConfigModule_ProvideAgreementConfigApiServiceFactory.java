/*
 * Supplies ConfigApiService for Dagger: each get reads a Retrofit instance from the stored
 * provider and hands it to ConfigModule's provideAgreementConfigApiService, whose result must not
 * be null. It is the first step of the chain continued by
 * ConfigModule_ProvideAgreementConfigRepositoryFactory, which takes this service to build
 * ConfigRepository. The Singleton scope metadata means the component, not this class, keeps one
 * instance.
 */
package com.rallalor.business.bcommon.config.api;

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
public final class ConfigModule_ProvideAgreementConfigApiServiceFactory implements Factory<ConfigApiService> {
  /**
   * Read only inside get, so Retrofit is not requested until a service is actually needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideAgreementConfigApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApiService get() {
    return provideAgreementConfigApiService(retrofitProvider.get());
  }

  public static ConfigModule_ProvideAgreementConfigApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wrapping the javax.inject provider makes both overloads store the same Dagger Provider type.
    return new ConfigModule_ProvideAgreementConfigApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ConfigModule_ProvideAgreementConfigApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideAgreementConfigApiServiceFactory(retrofitProvider);
  }

  public static ConfigApiService provideAgreementConfigApiService(Retrofit retrofit) {
    // A null return from the module method throws here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAgreementConfigApiService(retrofit));
  }
}
