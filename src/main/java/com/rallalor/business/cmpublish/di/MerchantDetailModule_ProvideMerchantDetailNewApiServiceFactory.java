/*
 * Supplies MerchantDetailApiService objects by handing a Retrofit to the given
 * MerchantDetailModule's provideMerchantDetailNewApiService. Each get() takes a Retrofit from the
 * held provider at call time and passes it, with the module, through the static provide method,
 * which rejects a null result. Either create overload builds the factory, and the javax.inject one
 * adapts its provider first. Nothing is cached here, so the Singleton scope noted on the class is
 * not enforced by this factory.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService;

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
public final class MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory implements Factory<MerchantDetailApiService> {
  // Module object whose instance method builds the service; the same object is used on every
  // get().
  private final MerchantDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory(MerchantDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantDetailApiService get() {
    // Retrofit is fetched here rather than in the constructor, so the provider's own scoping
    // decides whether repeated calls share one Retrofit.
    return provideMerchantDetailNewApiService(module, retrofitProvider.get());
  }

  public static MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory create(MerchantDetailModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped so the field holds a single provider type whichever
    // overload is used.
    return new MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static MerchantDetailApiService provideMerchantDetailNewApiService(MerchantDetailModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantDetailNewApiService(retrofit));
  }

  public static MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory create(MerchantDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory(module, retrofitProvider);
  }
}
