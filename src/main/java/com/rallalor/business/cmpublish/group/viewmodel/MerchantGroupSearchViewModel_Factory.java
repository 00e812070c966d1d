/*
 * Builds MerchantGroupSearchViewModel for dependency injection by pulling a PublishRepository from
 * the stored provider each time get runs. The two create overloads accept a javax.inject or a
 * Dagger provider. The javax one is wrapped first, so the field only ever holds the Dagger type.
 * newInstance is the bare constructor call and needs no provider.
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
@DaggerGenerated
@QualifierMetadata
public final class MerchantGroupSearchViewModel_Factory implements Factory<MerchantGroupSearchViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantGroupSearchViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantGroupSearchViewModel get() {
    // The repository is fetched on every call, so whether instances share it depends on the
    // provider's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantGroupSearchViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantGroupSearchViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantGroupSearchViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantGroupSearchViewModel_Factory(repositoryProvider);
  }

  public static MerchantGroupSearchViewModel newInstance(PublishRepository repository) {
    return new MerchantGroupSearchViewModel(repository);
  }
}
