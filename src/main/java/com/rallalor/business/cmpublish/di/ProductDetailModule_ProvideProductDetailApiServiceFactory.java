/*
 * Supplies ProductDetailApiService objects from the shared ProductDetailModule.INSTANCE, so unlike
 * factories bound to a module object it holds only a Retrofit provider. Each get() fetches a
 * Retrofit and passes it through the static provide method, which rejects a null result. No result
 * is kept, so the Singleton scope on the class is not applied within this factory.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.group.api.ProductDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailModule_ProvideProductDetailApiServiceFactory implements Factory<ProductDetailApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDetailModule_ProvideProductDetailApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailApiService get() {
    // Calls the module anew on every get(), so two calls yield the same service only if the module
    // itself returns one.
    return provideProductDetailApiService(retrofitProvider.get());
  }

  public static ProductDetailModule_ProvideProductDetailApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Same as the other create overload except that the javax.inject provider is adapted first.
    return new ProductDetailModule_ProvideProductDetailApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ProductDetailApiService provideProductDetailApiService(Retrofit retrofit) {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductDetailModule.INSTANCE.provideProductDetailApiService(retrofit));
  }

  public static ProductDetailModule_ProvideProductDetailApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductDetailModule_ProvideProductDetailApiServiceFactory(retrofitProvider);
  }
}
