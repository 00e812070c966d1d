/*
 * Supplies the PromotionPointsApiService to Dagger by calling
 * DIStatisticsNetServiceModule.providePromotionPointsApiService with a Retrofit instance. The
 * factory stores the module and a Retrofit provider. get() resolves Retrofit on demand and passes
 * it to the static provide method, which also serves callers that already hold a Retrofit.
 */
package com.rallalor.business.statistics.points.di;

import com.rallalor.business.statistics.points.api.PromotionPointsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope here is metadata only; this class caches nothing, and each get() builds the
 * service again through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory implements Factory<PromotionPointsApiService> {
  private final DIStatisticsNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory(
      DIStatisticsNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionPointsApiService get() {
    // The Retrofit provider is consulted on every call, so the service is built from whatever
    // Retrofit that provider returns at that moment.
    return providePromotionPointsApiService(module, retrofitProvider.get());
  }

  public static DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory create(
      DIStatisticsNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before it is stored.
   */
  public static DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory create(
      DIStatisticsNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static PromotionPointsApiService providePromotionPointsApiService(
      DIStatisticsNetServiceModule instance, Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionPointsApiService(retrofit));
  }
}
