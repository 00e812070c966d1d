/*
 * Builds PromotionPointsViewModel instances for Dagger by pulling a PromotionPointsRepository from
 * the stored provider on each get call and passing it to the view model constructor. The two
 * create overloads differ only in the provider type: a javax.inject provider is first wrapped into
 * Dagger's own Provider, and a Dagger provider is used directly.
 */
package com.rallalor.business.statistics.points.vm;

import com.rallalor.business.statistics.points.repo.PromotionPointsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionPointsViewModel_Factory implements Factory<PromotionPointsViewModel> {
  /**
   * Kept as a provider rather than a resolved repository, so each get call asks it for a
   * repository again.
   */
  private final Provider<PromotionPointsRepository> repositoryProvider;

  public PromotionPointsViewModel_Factory(
      Provider<PromotionPointsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionPointsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PromotionPointsViewModel_Factory create(
      javax.inject.Provider<PromotionPointsRepository> repositoryProvider) {
    return new PromotionPointsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionPointsViewModel_Factory create(
      Provider<PromotionPointsRepository> repositoryProvider) {
    return new PromotionPointsViewModel_Factory(repositoryProvider);
  }

  public static PromotionPointsViewModel newInstance(PromotionPointsRepository repository) {
    return new PromotionPointsViewModel(repository);
  }
}
