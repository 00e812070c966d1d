/*
 * Builds MyNoteViewModel instances for Dagger by taking a NoteRepository from a provider on each
 * get call and passing it to the constructor. The two create overloads accept either a
 * javax.inject provider, which Providers.asDaggerProvider adapts, or a Dagger provider that is
 * used directly. Both paths end in newInstance, the single construction point.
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
public final class MyNoteViewModel_Factory implements Factory<MyNoteViewModel> {
  // Held as a provider rather than a resolved repository, so the repository is looked up on every
  // get call and not when the factory is built.
  private final Provider<NoteRepository> repositoryProvider;

  public MyNoteViewModel_Factory(Provider<NoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyNoteViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyNoteViewModel_Factory create(
      javax.inject.Provider<NoteRepository> repositoryProvider) {
    return new MyNoteViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MyNoteViewModel_Factory create(Provider<NoteRepository> repositoryProvider) {
    return new MyNoteViewModel_Factory(repositoryProvider);
  }

  public static MyNoteViewModel newInstance(NoteRepository repository) {
    return new MyNoteViewModel(repository);
  }
}
