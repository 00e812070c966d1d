/*
 * Builds NoteStatisticsViewModel instances for the dependency graph. The factory stores a provider
 * of StatisticsRepository, and each get() pulls a repository from it and passes it to the
 * constructor through newInstance. Either create overload produces the same factory; they differ
 * only in the provider type they take.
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
public final class NoteStatisticsViewModel_Factory implements Factory<NoteStatisticsViewModel> {
  /**
   * Asked for a repository on each get(), so sharing across view models is decided by this
   * provider's scope.
   */
  private final Provider<StatisticsRepository> repositoryProvider;

  public NoteStatisticsViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteStatisticsViewModel get() {
    // A new view model per call; the factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static NoteStatisticsViewModel_Factory create(
      javax.inject.Provider<StatisticsRepository> repositoryProvider) {
    // Converts the javax.inject provider to the Dagger provider type the constructor takes.
    return new NoteStatisticsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NoteStatisticsViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider) {
    return new NoteStatisticsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds straight from a supplied repository, bypassing the provider.
   */
  public static NoteStatisticsViewModel newInstance(StatisticsRepository repository) {
    return new NoteStatisticsViewModel(repository);
  }
}
