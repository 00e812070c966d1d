/*
 * Builds WorkCenterViewModel objects for Dagger. get() takes a PlazaRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. One create overload wraps a
 * javax.inject provider into a Dagger Provider; the other takes a Dagger provider as it is. Either
 * way the factory holds a Dagger Provider.
 */
package com.rallalor.business.maintab.main.tab.workcenter.vm;

import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkCenterViewModel_Factory implements Factory<WorkCenterViewModel> {
  /**
   * Queried again on every get(), so whether view models share a repository depends on how the
   * PlazaRepository provider is bound.
   */
  private final Provider<PlazaRepository> mRepositoryProvider;

  public WorkCenterViewModel_Factory(Provider<PlazaRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public WorkCenterViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static WorkCenterViewModel_Factory create(
      javax.inject.Provider<PlazaRepository> mRepositoryProvider) {
    return new WorkCenterViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static WorkCenterViewModel_Factory create(
      Provider<PlazaRepository> mRepositoryProvider) {
    return new WorkCenterViewModel_Factory(mRepositoryProvider);
  }

  public static WorkCenterViewModel newInstance(PlazaRepository mRepository) {
    return new WorkCenterViewModel(mRepository);
  }
}
