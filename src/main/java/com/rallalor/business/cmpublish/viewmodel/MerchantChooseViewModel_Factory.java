/*
 * Builds MerchantChooseViewModel instances that need a PublishRepository. Either create overload
 * stores a provider. get then asks that provider for a repository on each call and passes it to
 * newInstance, which calls the constructor. newInstance can also be called directly when a
 * repository is already at hand.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantChooseViewModel_Factory implements Factory<MerchantChooseViewModel> {
  // Queried on every get, so whether view models share a repository depends on how this provider
  // is scoped.
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantChooseViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantChooseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MerchantChooseViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantChooseViewModel_Factory(repositoryProvider);
  }

  // Converts a javax.inject provider with Providers.asDaggerProvider so both overloads share one
  // constructor.
  public static MerchantChooseViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantChooseViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantChooseViewModel newInstance(PublishRepository repository) {
    return new MerchantChooseViewModel(repository);
  }
}
