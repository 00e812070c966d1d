/*
 * Supplies ConfigRepository for Dagger by passing a ConfigApiService, taken from the stored
 * provider on each get, to ConfigModule's provideAgreementConfigRepository. It follows the
 * ConfigApiService factory in the chain from Retrofit to service to repository.
 * ConfigRepository_Factory builds the same type straight from the constructor instead of through
 * the module.
 */
package com.rallalor.business.bcommon.config.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideAgreementConfigRepositoryFactory implements Factory<ConfigRepository> {
  /**
   * Read only inside get, so constructing this factory does not construct the service.
   */
  private final Provider<ConfigApiService> apiProvider;

  public ConfigModule_ProvideAgreementConfigRepositoryFactory(
      Provider<ConfigApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideAgreementConfigRepository(apiProvider.get());
  }

  public static ConfigModule_ProvideAgreementConfigRepositoryFactory create(
      javax.inject.Provider<ConfigApiService> apiProvider) {
    // Wraps the javax.inject provider so both overloads store a Dagger Provider.
    return new ConfigModule_ProvideAgreementConfigRepositoryFactory(Providers.asDaggerProvider(apiProvider));
  }

  public static ConfigModule_ProvideAgreementConfigRepositoryFactory create(
      Provider<ConfigApiService> apiProvider) {
    return new ConfigModule_ProvideAgreementConfigRepositoryFactory(apiProvider);
  }

  public static ConfigRepository provideAgreementConfigRepository(ConfigApiService api) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAgreementConfigRepository(api));
  }
}
