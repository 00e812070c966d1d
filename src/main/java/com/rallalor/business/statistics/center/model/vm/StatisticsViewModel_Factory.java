/*
 * Builds StatisticsViewModel instances for the dependency graph. The factory holds a provider of
 * StatisticsRepository, and each get() takes a repository from it and passes it to the constructor
 * via newInstance. The two create overloads give the same factory and accept different provider
 * types.
 */
package com.rallalor.business.statistics.center.model.vm;

import com.rallalor.business.statistics.center.model.repo.StatisticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  /**
   * Consulted on every get(), so whether repositories are shared depends on this provider's scope.
   */
  private final Provider<StatisticsRepository> repositoryProvider;

  public StatisticsViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Returns a new view model each time; there is no caching here.
    return newInstance(repositoryProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      javax.inject.Provider<StatisticsRepository> repositoryProvider) {
    // Wraps the javax.inject provider into the Dagger provider type kept in the field.
    return new StatisticsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static StatisticsViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider) {
    return new StatisticsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs from a given repository directly, without the provider.
   */
  public static StatisticsViewModel newInstance(StatisticsRepository repository) {
    return new StatisticsViewModel(repository);
  }
}
