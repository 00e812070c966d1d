/*
 * Sets the api field of an existing ProductDetailRepository. injectMembers pulls one
 * ProductDetailApiService from the provider and delegates to the static injectApi.
 * ProductDetailRepository_Factory calls injectApi directly, so both the factory and this injector
 * write the field through the same code. The plain assignment needs the field to stay visible from
 * this package.
 */
package com.rallalor.business.cmpublish.group.repo;

import com.rallalor.business.cmpublish.group.api.ProductDetailApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailRepository_MembersInjector implements MembersInjector<ProductDetailRepository> {
  /**
   * Consulted on every injectMembers call, so each injection can receive whatever service instance
   * the provider currently returns.
   */
  private final Provider<ProductDetailApiService> apiProvider;

  public ProductDetailRepository_MembersInjector(Provider<ProductDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ProductDetailRepository> create(
      Provider<ProductDetailApiService> apiProvider) {
    return new ProductDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<ProductDetailRepository> create(
      javax.inject.Provider<ProductDetailApiService> apiProvider) {
    return new ProductDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(ProductDetailRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Names the exact field that injectApi writes.
   */
  @InjectedFieldSignature("com.rallalor.business.cmpublish.group.repo.ProductDetailRepository.api")
  public static void injectApi(ProductDetailRepository instance,
      ProductDetailApiService api) {
    instance.api = api;
  }
}
