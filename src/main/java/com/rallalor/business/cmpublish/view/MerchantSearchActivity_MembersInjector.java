/*
 * Injects a NotePublishViewModel into the notePublishViewModel field of a MerchantSearchActivity.
 * The injector keeps one provider, set by the constructor or by either create factory.
 * injectMembers asks that provider for a value on every call and delegates the assignment to the
 * static injectNotePublishViewModel. Any caller that already holds a view model can use that
 * setter too.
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
public final class MerchantSearchActivity_MembersInjector implements MembersInjector<MerchantSearchActivity> {
  private final Provider<NotePublishViewModel> notePublishViewModelProvider;

  public MerchantSearchActivity_MembersInjector(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    this.notePublishViewModelProvider = notePublishViewModelProvider;
  }

  public static MembersInjector<MerchantSearchActivity> create(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantSearchActivity_MembersInjector(notePublishViewModelProvider);
  }

  @InjectedFieldSignature("com.rallalor.business.cmpublish.view.MerchantSearchActivity.notePublishViewModel")
  public static void injectNotePublishViewModel(MerchantSearchActivity instance,
      NotePublishViewModel notePublishViewModel) {
    // Plain assignment; nothing checks for null or for an earlier value.
    instance.notePublishViewModel = notePublishViewModel;
  }

  /**
   * Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so both
   * provider kinds end up in the same field.
   */
  public static MembersInjector<MerchantSearchActivity> create(
      javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantSearchActivity_MembersInjector(Providers.asDaggerProvider(notePublishViewModelProvider));
  }

  @Override
  public void injectMembers(MerchantSearchActivity instance) {
    injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
  }
}
