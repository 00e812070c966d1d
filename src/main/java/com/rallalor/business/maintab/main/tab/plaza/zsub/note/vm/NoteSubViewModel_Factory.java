/*
 * Builds NoteSubViewModel instances for the dependency graph: each get() call pulls a
 * PlazaRepository from the held provider and passes it to newInstance, which calls the
 * constructor. The two create overloads accept either a javax.inject provider, adapted through
 * Providers.asDaggerProvider, or a Dagger provider used as is.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm;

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
public final class NoteSubViewModel_Factory implements Factory<NoteSubViewModel> {
  /**
   * Read on every get() call, so the repository binding's own scope decides whether successive
   * view models share one repository.
   */
  private final Provider<PlazaRepository> repositoryProvider;

  public NoteSubViewModel_Factory(Provider<PlazaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteSubViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NoteSubViewModel_Factory create(
      javax.inject.Provider<PlazaRepository> repositoryProvider) {
    return new NoteSubViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NoteSubViewModel_Factory create(
      Provider<PlazaRepository> repositoryProvider) {
    return new NoteSubViewModel_Factory(repositoryProvider);
  }

  public static NoteSubViewModel newInstance(PlazaRepository repository) {
    return new NoteSubViewModel(repository);
  }
}
