/*
 * Produces ProductDetailRepository instances by running the no-argument constructor and then
 * injecting a ProductDetailApiService into the api field. The scope metadata names
 * javax.inject.Singleton, but get() itself still builds a new repository on each call. Any reuse
 * of one instance therefore does not happen in this class. Both create overloads build the same
 * factory and differ only in the provider type they accept.
 */
package com.rallalor.business.cmpublish.group.repo;

import com.rallalor.business.cmpublish.group.api.ProductDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailRepository_Factory implements Factory<ProductDetailRepository> {
  /**
   * The service provider is queried on each get(), after construction.
   */
  private final Provider<ProductDetailApiService> apiProvider;

  public ProductDetailRepository_Factory(Provider<ProductDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductDetailRepository get() {
    ProductDetailRepository instance = newInstance();
    // Without this step the new repository's api field stays null, because nothing passes the
    // service through the constructor.
    ProductDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ProductDetailRepository_Factory create(
      javax.inject.Provider<ProductDetailApiService> apiProvider) {
    return new ProductDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ProductDetailRepository_Factory create(
      Provider<ProductDetailApiService> apiProvider) {
    return new ProductDetailRepository_Factory(apiProvider);
  }

  public static ProductDetailRepository newInstance() {
    return new ProductDetailRepository();
  }
}
