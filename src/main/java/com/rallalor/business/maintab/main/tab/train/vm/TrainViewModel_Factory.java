/*
 * Builds TrainViewModel objects for Dagger. get() takes a MainTabRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. The two create overloads
 * accept either a javax.inject provider or a Dagger provider; the javax.inject one is wrapped
 * first, so the factory only ever holds a Dagger Provider.
 */
package com.rallalor.business.maintab.main.tab.train.vm;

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
public final class TrainViewModel_Factory implements Factory<TrainViewModel> {
  /**
   * Queried again on every get(), so whether view models share a repository depends on how that
   * provider is bound.
   */
  private final Provider<MainTabRepository> mRepositoryProvider;

  public TrainViewModel_Factory(Provider<MainTabRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public TrainViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static TrainViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> mRepositoryProvider) {
    return new TrainViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static TrainViewModel_Factory create(
      Provider<MainTabRepository> mRepositoryProvider) {
    return new TrainViewModel_Factory(mRepositoryProvider);
  }

  public static TrainViewModel newInstance(MainTabRepository mRepository) {
    return new TrainViewModel(mRepository);
  }
}
