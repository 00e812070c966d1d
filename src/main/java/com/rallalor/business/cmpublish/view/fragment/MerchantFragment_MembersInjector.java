/*
 * Fills the notePublishViewModel field of a MerchantFragment from a stored provider of
 * NotePublishViewModel. A component builds the injector through either create overload, then calls
 * injectMembers for each fragment instance. That call pulls a value from the provider and hands it
 * to the static setter, which writes the field directly, so the field has to stay visible to this
 * package.
 */
package com.rallalor.business.cmpublish.view.fragment;

import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantFragment_MembersInjector implements MembersInjector<MerchantFragment> {
  // Held for the injector's lifetime and asked for a value on every injectMembers call, so whether
  // fragments share a view model depends on how this provider is scoped.
  private final Provider<NotePublishViewModel> notePublishViewModelProvider;

  public MerchantFragment_MembersInjector(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    this.notePublishViewModelProvider = notePublishViewModelProvider;
  }

  public static MembersInjector<MerchantFragment> create(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantFragment_MembersInjector(notePublishViewModelProvider);
  }

  // Accepts the javax.inject provider type and wraps it with Providers.asDaggerProvider, so both
  // overloads end in the same constructor.
  public static MembersInjector<MerchantFragment> create(
      javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new MerchantFragment_MembersInjector(Providers.asDaggerProvider(notePublishViewModelProvider));
  }

  @Override
  public void injectMembers(MerchantFragment instance) {
    injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
  }

  // Static so a caller that already holds a view model can set the field without a provider; the
  // annotation records the full name of the field being written.
  @InjectedFieldSignature("com.rallalor.business.cmpublish.view.fragment.MerchantFragment.notePublishViewModel")
  public static void injectNotePublishViewModel(MerchantFragment instance,
      NotePublishViewModel notePublishViewModel) {
    instance.notePublishViewModel = notePublishViewModel;
  }
}
