/*
 * Builds ConfigRepository for Dagger by calling its constructor with a ConfigApiService read from
 * the stored provider on each get. It makes the same type as
 * ConfigModule_ProvideAgreementConfigRepositoryFactory but skips the module and performs no null
 * check on the result.
 */
package com.rallalor.business.bcommon.config.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigApiService> apiProvider;

  public ConfigRepository_Factory(Provider<ConfigApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ConfigRepository_Factory create(
      javax.inject.Provider<ConfigApiService> apiProvider) {
    return new ConfigRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ConfigRepository_Factory create(Provider<ConfigApiService> apiProvider) {
    return new ConfigRepository_Factory(apiProvider);
  }

  public static ConfigRepository newInstance(ConfigApiService api) {
    // Public static so component code can build a repository from a service it already holds.
    return new ConfigRepository(api);
  }
}
