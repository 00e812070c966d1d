/*
 * Supplies ProductDetailActivity with its NotePublishViewModel. A provider is kept from
 * construction, and every injectMembers call takes one value from it and assigns it through the
 * static helper. Both create overloads build the same injector and differ only in which provider
 * interface the caller holds.
 */
package com.rallalor.business.cmpublish.group;

import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<NotePublishViewModel> notePublishViewModelProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    this.notePublishViewModelProvider = notePublishViewModelProvider;
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // A fresh get() per call means the provider's own scoping decides whether injected activities
    // see the same view model.
    injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<NotePublishViewModel> notePublishViewModelProvider) {
    return new ProductDetailActivity_MembersInjector(notePublishViewModelProvider);
  }

  public static MembersInjector<ProductDetailActivity> create(
      javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
    // Converts the javax.inject provider into the Dagger provider type the constructor expects.
    return new ProductDetailActivity_MembersInjector(Providers.asDaggerProvider(notePublishViewModelProvider));
  }

  @InjectedFieldSignature("com.rallalor.business.cmpublish.group.ProductDetailActivity.notePublishViewModel")
  public static void injectNotePublishViewModel(ProductDetailActivity instance,
      NotePublishViewModel notePublishViewModel) {
    // The field is assigned directly from this package, so it must not be private.
    instance.notePublishViewModel = notePublishViewModel;
  }
}
