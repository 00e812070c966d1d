/*
 * Builds ExaminationViewModel instances for Dagger: get asks the stored MainTabRepository provider
 * for a repository and hands it to newInstance, which calls the constructor. Either create
 * overload wraps a provider in a new factory, and the javax.inject variant is first adapted to
 * Dagger's Provider type.
 */
package com.rallalor.business.maintab.main.tab.exam.vm;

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
public final class ExaminationViewModel_Factory implements Factory<ExaminationViewModel> {
  private final Provider<MainTabRepository> mRepositoryProvider;

  public ExaminationViewModel_Factory(Provider<MainTabRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ExaminationViewModel get() {
    // No instance is kept, so each call yields a fresh view model and a fresh provider lookup.
    return newInstance(mRepositoryProvider.get());
  }

  public static ExaminationViewModel_Factory create(
      Provider<MainTabRepository> mRepositoryProvider) {
    return new ExaminationViewModel_Factory(mRepositoryProvider);
  }

  public static ExaminationViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> mRepositoryProvider) {
    return new ExaminationViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static ExaminationViewModel newInstance(MainTabRepository mRepository) {
    return new ExaminationViewModel(mRepository);
  }
}
