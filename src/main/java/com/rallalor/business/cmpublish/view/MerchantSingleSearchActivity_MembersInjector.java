/*
 * Fills the notePublishViewModel field of a MerchantSingleSearchActivity. Construction stores a
 * provider, either as given or, through the javax.inject overload of create, wrapped by
 * Providers.asDaggerProvider. injectMembers then calls the provider's get once and hands the
 * result to the static injectNotePublishViewModel, which does the field write.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MerchantSingleSearchActivity_MembersInjector implements MembersInjector<MerchantSingleSearchActivity> {
  /**
   * Never reassigned after construction, so one injector always draws from the same source.
   */
  private final Provider<NotePublishViewModel> notePublishViewModelProvider;

  public MerchantSingleSearchActivity_MembersInjector(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    this.notePublishViewModelProvider = notePublishViewModelProvider;
  }

  public static MembersInjector<MerchantSingleSearchActivity> create(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantSingleSearchActivity_MembersInjector(notePublishViewModelProvider);
  }

  @InjectedFieldSignature("com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity.notePublishViewModel")
  public static void injectNotePublishViewModel(MerchantSingleSearchActivity instance,
      NotePublishViewModel notePublishViewModel) {
    // A second call replaces the field without looking at the old value, and a null value is
    // stored as is.
    instance.notePublishViewModel = notePublishViewModel;
  }

  public static MembersInjector<MerchantSingleSearchActivity> create(
      javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantSingleSearchActivity_MembersInjector(Providers.asDaggerProvider(notePublishViewModelProvider));
  }

  @Override
  public void injectMembers(MerchantSingleSearchActivity instance) {
    injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
  }
}
