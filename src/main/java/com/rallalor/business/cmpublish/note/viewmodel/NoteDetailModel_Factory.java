/*
 * Builds NoteDetailModel instances for Dagger from two dependencies, a PublishRepository and a
 * NoteRepository, each taken from its own provider on every get call. The two create overloads
 * accept either javax.inject providers, which are each adapted with Providers.asDaggerProvider, or
 * Dagger providers that are used as given. Both paths end in newInstance, the single place where
 * the model is constructed.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import com.rallalor.business.cmpublish.note.api.NoteRepository;
import com.rallalor.business.cmpublish.repo.PublishRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  // Despite the general name, this provider supplies the PublishRepository; the NoteRepository
  // comes from noteRepositoryProvider.
  private final Provider<PublishRepository> repositoryProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  public NoteDetailModel_Factory(Provider<PublishRepository> repositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public NoteDetailModel get() {
    // Both providers are resolved on every call, and the argument order must match the
    // NoteDetailModel constructor, which takes the publish repository first and the note
    // repository second.
    return newInstance(repositoryProvider.get(), noteRepositoryProvider.get());
  }

  public static NoteDetailModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider,
      javax.inject.Provider<NoteRepository> noteRepositoryProvider) {
    return new NoteDetailModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(noteRepositoryProvider));
  }

  public static NoteDetailModel_Factory create(Provider<PublishRepository> repositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider) {
    return new NoteDetailModel_Factory(repositoryProvider, noteRepositoryProvider);
  }

  public static NoteDetailModel newInstance(PublishRepository repository,
      NoteRepository noteRepository) {
    return new NoteDetailModel(repository, noteRepository);
  }
}
