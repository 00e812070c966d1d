/*
 * Builds MerchantDetailViewModel instances that need a PublishRepository. The provider given to
 * either create overload is stored. Each get asks it for a repository and passes that to
 * newInstance, which calls the constructor. Code that already holds a repository can call
 * newInstance directly.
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
public final class MerchantDetailViewModel_Factory implements Factory<MerchantDetailViewModel> {
  // Asked for a repository on every get, so sharing between view models follows this provider's
  // scoping.
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantDetailViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MerchantDetailViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantDetailViewModel_Factory(repositoryProvider);
  }

  // Adapts a javax.inject provider through Providers.asDaggerProvider so both overloads reach the
  // same constructor.
  public static MerchantDetailViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantDetailViewModel newInstance(PublishRepository repository) {
    return new MerchantDetailViewModel(repository);
  }
}
