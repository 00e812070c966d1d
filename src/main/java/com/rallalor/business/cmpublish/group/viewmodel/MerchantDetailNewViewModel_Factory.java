/*
 * Creates MerchantDetailNewViewModel by asking the provider for a MerchantDetailRepository and
 * passing it to the constructor. No field injection follows construction. Each get() yields a new
 * view model and requests a repository again, so whether one repository is shared depends on the
 * supplied provider. The create overloads differ only in whether they first adapt a
 * javax.inject.Provider.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MerchantDetailNewViewModel_Factory implements Factory<MerchantDetailNewViewModel> {
  private final Provider<MerchantDetailRepository> repositoryProvider;

  public MerchantDetailNewViewModel_Factory(Provider<MerchantDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantDetailNewViewModel get() {
    // The repository is fetched per call, so a provider that returns fresh objects gives each view
    // model its own repository.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantDetailNewViewModel_Factory create(
      javax.inject.Provider<MerchantDetailRepository> repositoryProvider) {
    return new MerchantDetailNewViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantDetailNewViewModel_Factory create(
      Provider<MerchantDetailRepository> repositoryProvider) {
    return new MerchantDetailNewViewModel_Factory(repositoryProvider);
  }

  /**
   * Allows construction with an existing repository, skipping the provider entirely.
   */
  public static MerchantDetailNewViewModel newInstance(MerchantDetailRepository repository) {
    return new MerchantDetailNewViewModel(repository);
  }
}
