/*
 * Creates MerchantSearchViewModel objects: get() pulls a PublishRepository from the stored
 * provider and hands it to newInstance(), which runs the constructor. create() accepts either a
 * javax.inject.Provider, wrapped by Providers.asDaggerProvider, or a Dagger Provider, stored as
 * is.
 */
package com.rallalor.business.cmpublish.viewmodel;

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
public final class MerchantSearchViewModel_Factory implements Factory<MerchantSearchViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantSearchViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantSearchViewModel get() {
    // Both the repository lookup and the construction happen on each call, so no view model is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantSearchViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantSearchViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantSearchViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantSearchViewModel_Factory(repositoryProvider);
  }

  public static MerchantSearchViewModel newInstance(PublishRepository repository) {
    return new MerchantSearchViewModel(repository);
  }
}
