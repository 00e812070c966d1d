/*
 * Builds DiscoverSubViewModel instances for Dagger, pulling a MainTabRepository from the stored
 * provider on every get call. Both create overloads end in the same constructor, and newInstance
 * is the one place the view model's constructor is called.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm;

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
public final class DiscoverSubViewModel_Factory implements Factory<DiscoverSubViewModel> {
  private final Provider<MainTabRepository> mRepositoryProvider;

  public DiscoverSubViewModel_Factory(Provider<MainTabRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public DiscoverSubViewModel get() {
    // Each call asks the provider again and builds a fresh view model, so this factory caches
    // nothing.
    return newInstance(mRepositoryProvider.get());
  }

  public static DiscoverSubViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> mRepositoryProvider) {
    // Wraps the javax.inject provider so that it can be stored in the Dagger Provider field.
    return new DiscoverSubViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static DiscoverSubViewModel_Factory create(
      Provider<MainTabRepository> mRepositoryProvider) {
    return new DiscoverSubViewModel_Factory(mRepositoryProvider);
  }

  public static DiscoverSubViewModel newInstance(MainTabRepository mRepository) {
    return new DiscoverSubViewModel(mRepository);
  }
}
