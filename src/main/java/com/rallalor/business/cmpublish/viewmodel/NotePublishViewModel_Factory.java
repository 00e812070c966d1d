/*
 * Builds NotePublishViewModel from two providers, a PublishRepository and a
 * MerchantDetailApiService: get() resolves both and passes them to newInstance(), which calls the
 * constructor. The create() overloads accept either javax.inject or Dagger providers, adapting the
 * former through Providers.asDaggerProvider. @ScopeMetadata records Singleton scope, yet get()
 * itself builds a new view model on each call, so any single-instance caching comes from the
 * component wrapping this factory.
 */
package com.rallalor.business.cmpublish.viewmodel;

import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService;
import com.rallalor.business.cmpublish.repo.PublishRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotePublishViewModel_Factory implements Factory<NotePublishViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  /**
   * Kept separate from repositoryProvider so each dependency resolves through its own binding.
   */
  private final Provider<MerchantDetailApiService> merchantDetailApiServiceProvider;

  public NotePublishViewModel_Factory(Provider<PublishRepository> repositoryProvider,
      Provider<MerchantDetailApiService> merchantDetailApiServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.merchantDetailApiServiceProvider = merchantDetailApiServiceProvider;
  }

  @Override
  public NotePublishViewModel get() {
    // The repository is resolved before the API service, in the constructor's argument order.
    return newInstance(repositoryProvider.get(), merchantDetailApiServiceProvider.get());
  }

  public static NotePublishViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider,
      javax.inject.Provider<MerchantDetailApiService> merchantDetailApiServiceProvider) {
    return new NotePublishViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(merchantDetailApiServiceProvider));
  }

  public static NotePublishViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider,
      Provider<MerchantDetailApiService> merchantDetailApiServiceProvider) {
    return new NotePublishViewModel_Factory(repositoryProvider, merchantDetailApiServiceProvider);
  }

  public static NotePublishViewModel newInstance(PublishRepository repository,
      MerchantDetailApiService merchantDetailApiService) {
    return new NotePublishViewModel(repository, merchantDetailApiService);
  }
}
