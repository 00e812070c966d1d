/*
 * Supplies PlazaCenterViewModel instances by taking a PlazaRepository from the held provider and
 * calling the view model constructor. The scope metadata is empty, so nothing here caches: each
 * get() pulls a repository and builds a new view model.
 */
package com.rallalor.business.maintab.main.tab.plaza.vm;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlazaCenterViewModel_Factory implements Factory<PlazaCenterViewModel> {
  private final Provider<PlazaRepository> mRepositoryProvider;

  public PlazaCenterViewModel_Factory(Provider<PlazaRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public PlazaCenterViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  // Accepts a javax.inject provider and adapts it, so callers holding either kind of provider
  // reach the same constructor.
  public static PlazaCenterViewModel_Factory create(
      javax.inject.Provider<PlazaRepository> mRepositoryProvider) {
    return new PlazaCenterViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static PlazaCenterViewModel_Factory create(
      Provider<PlazaRepository> mRepositoryProvider) {
    return new PlazaCenterViewModel_Factory(mRepositoryProvider);
  }

  // Constructor path used by get(); it can also be called directly with a repository that is
  // already resolved.
  public static PlazaCenterViewModel newInstance(PlazaRepository mRepository) {
    return new PlazaCenterViewModel(mRepository);
  }
}
