/*
 * Builds FanStatisticsViewModel instances for the dependency graph. The factory holds a provider
 * of StatisticsRepository, and each get() takes a repository from it and passes it to the
 * constructor through newInstance. Both create overloads end in the same factory; they differ only
 * in which provider type they accept.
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
public final class FanStatisticsViewModel_Factory implements Factory<FanStatisticsViewModel> {
  /**
   * Queried on every get(), so whether view models share one repository depends only on how this
   * provider is scoped.
   */
  private final Provider<StatisticsRepository> repositoryProvider;

  public FanStatisticsViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FanStatisticsViewModel get() {
    // Each call builds a new view model; the factory itself does no caching.
    return newInstance(repositoryProvider.get());
  }

  public static FanStatisticsViewModel_Factory create(
      javax.inject.Provider<StatisticsRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the field needs only the one provider type.
    return new FanStatisticsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FanStatisticsViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider) {
    return new FanStatisticsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers pass a repository directly and skip the provider.
   */
  public static FanStatisticsViewModel newInstance(StatisticsRepository repository) {
    return new FanStatisticsViewModel(repository);
  }
}
