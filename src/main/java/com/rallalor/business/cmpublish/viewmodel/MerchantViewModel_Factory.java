/*
 * Produces MerchantViewModel instances: get() takes a PublishRepository from repositoryProvider
 * and forwards it to newInstance(), the direct constructor call. The create() pair lets callers
 * pass either provider kind, the javax.inject one being adapted first.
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
public final class MerchantViewModel_Factory implements Factory<MerchantViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  public MerchantViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantViewModel get() {
    // A fresh view model is built per call; the repository's reuse is decided by its binding.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new MerchantViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new MerchantViewModel_Factory(repositoryProvider);
  }

  public static MerchantViewModel newInstance(PublishRepository repository) {
    return new MerchantViewModel(repository);
  }
}
