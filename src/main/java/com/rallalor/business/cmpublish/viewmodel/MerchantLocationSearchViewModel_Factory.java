/*
 * Builds MerchantLocationSearchViewModel instances from a PublishRepository provider: get()
 * fetches the repository and passes it to newInstance(), which calls the constructor directly. The
 * two create() overloads differ only in provider type; the javax.inject one is adapted through
 * Providers.asDaggerProvider, so both end in the same factory.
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
public final class MerchantLocationSearchViewModel_Factory implements Factory<MerchantLocationSearchViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantLocationSearchViewModel_Factory(
      Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantLocationSearchViewModel get() {
    // The provider is asked on every call, so each get() yields a new view model; whether the
    // repository object is shared depends on its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantLocationSearchViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantLocationSearchViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantLocationSearchViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantLocationSearchViewModel_Factory(repositoryProvider);
  }

  public static MerchantLocationSearchViewModel newInstance(PublishRepository repository) {
    return new MerchantLocationSearchViewModel(repository);
  }
}
