/*
 * Builds SettingViewModel instances for Dagger. Each get call asks the held provider for a
 * USettingRepository and passes it to newInstance, giving a new view model per call. The create
 * overloads take a javax.inject provider, adapted with Providers.asDaggerProvider, or a Dagger
 * provider used as is.
 */
package com.rallalor.business.user.setting.vm;

import com.rallalor.business.user.setting.api.USettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Asked for a repository on each get, never in the constructor.
   */
  private final Provider<USettingRepository> repositoryProvider;

  public SettingViewModel_Factory(Provider<USettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      javax.inject.Provider<USettingRepository> repositoryProvider) {
    return new SettingViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SettingViewModel_Factory create(Provider<USettingRepository> repositoryProvider) {
    return new SettingViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call with no caching, also usable without a provider.
   */
  public static SettingViewModel newInstance(USettingRepository repository) {
    return new SettingViewModel(repository);
  }
}
