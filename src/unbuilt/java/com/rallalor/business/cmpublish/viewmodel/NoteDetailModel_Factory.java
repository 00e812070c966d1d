/*
 * Creates NoteDetailModel instances for Dagger: each get call asks the stored NoteRepository
 * provider for a repository and passes it to the constructor, so how the repository is scoped is
 * decided by that provider, not here. The two create overloads accept either Dagger's or
 * javax.inject's Provider, and the latter is adapted by Providers.asDaggerProvider.
 */
package com.rallalor.business.cmpublish.viewmodel;

import com.rallalor.business.cmpublish.note.api.NoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  private final Provider<NoteRepository> repositoryProvider;

  public NoteDetailModel_Factory(Provider<NoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteDetailModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NoteDetailModel_Factory create(Provider<NoteRepository> repositoryProvider) {
    return new NoteDetailModel_Factory(repositoryProvider);
  }

  public static NoteDetailModel_Factory create(javax.inject.Provider<NoteRepository> repositoryProvider) {
    return new NoteDetailModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Builds a model directly from a given repository, bypassing any provider.
   */
  public static NoteDetailModel newInstance(NoteRepository repository) {
    return new NoteDetailModel(repository);
  }
}
