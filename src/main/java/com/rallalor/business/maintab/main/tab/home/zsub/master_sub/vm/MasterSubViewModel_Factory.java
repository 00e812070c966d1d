/*
 * Builds MasterSubViewModel instances for Dagger, pulling a MainTabRepository from the stored
 * provider on each get. Both create overloads reach the same constructor, and newInstance is the
 * single place the view model's constructor runs.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm;

import com.rallalor.business.maintab.main.api.MainTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterSubViewModel_Factory implements Factory<MasterSubViewModel> {
  private final Provider<MainTabRepository> repositoryProvider;

  public MasterSubViewModel_Factory(Provider<MainTabRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MasterSubViewModel get() {
    // Each call asks the provider again and returns a new view model, so no instance is cached
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static MasterSubViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> repositoryProvider) {
    // Wraps the javax.inject provider so that it fits the Dagger Provider field.
    return new MasterSubViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MasterSubViewModel_Factory create(
      Provider<MainTabRepository> repositoryProvider) {
    return new MasterSubViewModel_Factory(repositoryProvider);
  }

  public static MasterSubViewModel newInstance(MainTabRepository repository) {
    return new MasterSubViewModel(repository);
  }
}
