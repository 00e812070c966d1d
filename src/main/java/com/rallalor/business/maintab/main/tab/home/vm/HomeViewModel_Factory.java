/*
 * Creates HomeViewModel for Dagger: get pulls a MainTabRepository from the stored provider and
 * passes it to the constructor, so each call returns a new view model. The two create overloads
 * take either a javax.inject or a Dagger provider and convert the former first.
 */
package com.rallalor.business.maintab.main.tab.home.vm;

import com.rallalor.business.maintab.main.api.MainTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MainTabRepository> mRepositoryProvider;

  public HomeViewModel_Factory(Provider<MainTabRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is fetched again on each call; whether calls share one instance depends on
    // the provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> mRepositoryProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static HomeViewModel_Factory create(
      Provider<MainTabRepository> mRepositoryProvider) {
    return new HomeViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Skips the provider when the caller already holds a repository.
   */
  public static HomeViewModel newInstance(MainTabRepository mRepository) {
    return new HomeViewModel(mRepository);
  }
}
