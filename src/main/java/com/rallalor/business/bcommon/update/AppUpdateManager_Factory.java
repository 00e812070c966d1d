/*
 * Builds AppUpdateManager from three injected dependencies: the update configuration, the update
 * core and the update API service. The factory keeps one provider per dependency. On each get it
 * pulls a value from every provider and passes them to the constructor through newInstance. The
 * scope metadata names javax.inject.Singleton, but this class itself stores no built manager, so
 * every get constructs a new one.
 */
package com.rallalor.business.bcommon.update;

import com.rallalor.business.bcommon.update.api.AppUpdateApiService;
import com.rallalor.business.bcommon.update.config.IAppUpdateConfig;
import com.rallalor.common.download.update.IAppUpdateCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  private final Provider<IAppUpdateConfig> configProvider;

  private final Provider<IAppUpdateCore> coreProvider;

  private final Provider<AppUpdateApiService> apiServiceProvider;

  public AppUpdateManager_Factory(Provider<IAppUpdateConfig> configProvider,
      Provider<IAppUpdateCore> coreProvider, Provider<AppUpdateApiService> apiServiceProvider) {
    this.configProvider = configProvider;
    this.coreProvider = coreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The providers are queried in constructor-parameter order: config first, then core, then API
    // service.
    return newInstance(configProvider.get(), coreProvider.get(), apiServiceProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider. This way
   * both create overloads end in the same constructor.
   */
  public static AppUpdateManager_Factory create(
      javax.inject.Provider<IAppUpdateConfig> configProvider,
      javax.inject.Provider<IAppUpdateCore> coreProvider,
      javax.inject.Provider<AppUpdateApiService> apiServiceProvider) {
    return new AppUpdateManager_Factory(Providers.asDaggerProvider(configProvider),
        Providers.asDaggerProvider(coreProvider), Providers.asDaggerProvider(apiServiceProvider));
  }

  public static AppUpdateManager_Factory create(Provider<IAppUpdateConfig> configProvider,
      Provider<IAppUpdateCore> coreProvider, Provider<AppUpdateApiService> apiServiceProvider) {
    return new AppUpdateManager_Factory(configProvider, coreProvider, apiServiceProvider);
  }

  /**
   * Constructs the manager directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static AppUpdateManager newInstance(IAppUpdateConfig config, IAppUpdateCore core,
      AppUpdateApiService apiService) {
    return new AppUpdateManager(config, core, apiService);
  }
}
