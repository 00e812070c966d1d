/*
 * Builds CommentListViewModel instances for Dagger by taking a NoteRepository from a provider on
 * each get call and passing it to the constructor. The two create overloads accept either a
 * javax.inject provider, which Providers.asDaggerProvider adapts, or a Dagger provider that is
 * used directly. Both paths end in newInstance, the single place where the view model is
 * constructed.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import com.rallalor.business.cmpublish.note.api.NoteRepository;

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
public final class CommentListViewModel_Factory implements Factory<CommentListViewModel> {
  // Held as a provider rather than a resolved repository, so the repository is looked up on every
  // get call and not when the factory is built.
  private final Provider<NoteRepository> repositoryProvider;

  public CommentListViewModel_Factory(Provider<NoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommentListViewModel_Factory create(
      javax.inject.Provider<NoteRepository> repositoryProvider) {
    return new CommentListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CommentListViewModel_Factory create(
      Provider<NoteRepository> repositoryProvider) {
    return new CommentListViewModel_Factory(repositoryProvider);
  }

  public static CommentListViewModel newInstance(NoteRepository repository) {
    return new CommentListViewModel(repository);
  }
}
