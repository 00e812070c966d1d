/*
 * Builds NoteDetailStatisticsViewModel instances for the dependency graph. The factory keeps a
 * provider of StatisticsRepository, and every get() obtains a repository from it and hands it to
 * the constructor via newInstance. The two create overloads yield the same factory; one of them
 * first adapts a javax.inject provider.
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
public final class NoteDetailStatisticsViewModel_Factory implements Factory<NoteDetailStatisticsViewModel> {
  /**
   * Read on each get(), so repository sharing between view models follows this provider's scoping.
   */
  private final Provider<StatisticsRepository> repositoryProvider;

  public NoteDetailStatisticsViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteDetailStatisticsViewModel get() {
    // Each call returns a fresh view model; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static NoteDetailStatisticsViewModel_Factory create(
      javax.inject.Provider<StatisticsRepository> repositoryProvider) {
    // Adapts the javax.inject provider to the Dagger provider type stored in the field.
    return new NoteDetailStatisticsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NoteDetailStatisticsViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider) {
    return new NoteDetailStatisticsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a given repository without going through the provider.
   */
  public static NoteDetailStatisticsViewModel newInstance(StatisticsRepository repository) {
    return new NoteDetailStatisticsViewModel(repository);
  }
}
