/*
 * Builds ProductDetailViewModel for injection by reading a ProductDetailRepository from the stored
 * provider on every get. One create overload wraps a javax.inject provider into the Dagger type,
 * and the other takes a Dagger provider directly, so the field is always the Dagger type.
 * newInstance calls the constructor and lets code build the view model without a provider.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<ProductDetailRepository> repositoryProvider;

  public ProductDetailViewModel_Factory(Provider<ProductDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Because the provider is queried on each call, two view models share a repository only if the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      javax.inject.Provider<ProductDetailRepository> repositoryProvider) {
    return new ProductDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ProductDetailViewModel_Factory create(
      Provider<ProductDetailRepository> repositoryProvider) {
    return new ProductDetailViewModel_Factory(repositoryProvider);
  }

  public static ProductDetailViewModel newInstance(ProductDetailRepository repository) {
    return new ProductDetailViewModel(repository);
  }
}
