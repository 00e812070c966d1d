/*
 * Sets the notePublishViewModel field of a MerchantChooseActivity from a provider. Either create
 * overload builds the injector around that provider. injectMembers then takes one
 * NotePublishViewModel from the provider and passes it to the static injectNotePublishViewModel,
 * which only writes the field. Code that already holds a view model can call the static setter
 * directly and skip the provider.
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
public final class MerchantChooseActivity_MembersInjector implements MembersInjector<MerchantChooseActivity> {
  /**
   * Read once per injectMembers call. Whether repeated calls return the same view model depends on
   * how the provider was built.
   */
  private final Provider<NotePublishViewModel> notePublishViewModelProvider;

  public MerchantChooseActivity_MembersInjector(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    this.notePublishViewModelProvider = notePublishViewModelProvider;
  }

  public static MembersInjector<MerchantChooseActivity> create(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantChooseActivity_MembersInjector(notePublishViewModelProvider);
  }

  @InjectedFieldSignature("com.rallalor.business.cmpublish.view.MerchantChooseActivity.notePublishViewModel")
  public static void injectNotePublishViewModel(MerchantChooseActivity instance,
      NotePublishViewModel notePublishViewModel) {
    // This writes the field directly, so the field cannot be private.
    instance.notePublishViewModel = notePublishViewModel;
  }

  public static MembersInjector<MerchantChooseActivity> create(
      javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantChooseActivity_MembersInjector(Providers.asDaggerProvider(notePublishViewModelProvider));
  }

  @Override
  public void injectMembers(MerchantChooseActivity instance) {
    injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
  }
}
