/*
 * Creates MerchantNoteViewModel for injection, asking the stored provider for a NoteRepository on
 * each get. The create overloads take a javax.inject or a Dagger provider, and the former is
 * wrapped so the field has one type. newInstance can be called directly with a repository when no
 * provider is involved.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import com.rallalor.business.cmpublish.note.api.NoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MerchantNoteViewModel_Factory implements Factory<MerchantNoteViewModel> {
  private final Provider<NoteRepository> repositoryProvider;

  public MerchantNoteViewModel_Factory(Provider<NoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantNoteViewModel get() {
    // A new provider call happens on each get, so repository sharing follows the provider's own
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantNoteViewModel_Factory create(
      javax.inject.Provider<NoteRepository> repositoryProvider) {
    return new MerchantNoteViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantNoteViewModel_Factory create(
      Provider<NoteRepository> repositoryProvider) {
    return new MerchantNoteViewModel_Factory(repositoryProvider);
  }

  public static MerchantNoteViewModel newInstance(NoteRepository repository) {
    return new MerchantNoteViewModel(repository);
  }
}
