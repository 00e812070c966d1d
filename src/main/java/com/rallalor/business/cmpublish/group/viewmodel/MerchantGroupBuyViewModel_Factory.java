/*
 * Constructs MerchantGroupBuyViewModel with a PublishRepository taken from the provider on each
 * get() call. Unlike the other view models in this package, it depends on a repository from the
 * shared repo package, not on one of the group repositories. Construction is by constructor only,
 * with no later field injection. Both create overloads lead to the same constructor.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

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
public final class MerchantGroupBuyViewModel_Factory implements Factory<MerchantGroupBuyViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantGroupBuyViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantGroupBuyViewModel get() {
    // A repository is requested per view model, so sharing depends only on the provider given to
    // create.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantGroupBuyViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantGroupBuyViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantGroupBuyViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantGroupBuyViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already has.
   */
  public static MerchantGroupBuyViewModel newInstance(PublishRepository repository) {
    return new MerchantGroupBuyViewModel(repository);
  }
}
