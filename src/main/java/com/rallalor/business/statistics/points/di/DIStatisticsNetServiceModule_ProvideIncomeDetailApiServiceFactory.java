/*
 * Builds the IncomeDetailApiService for Dagger by passing a Retrofit instance to
 * DIStatisticsNetServiceModule.provideIncomeDetailApiService. An instance of the factory holds the
 * module and a Retrofit provider. Its get() resolves Retrofit and delegates to the static provide
 * method, which rejects a null result.
 */
package com.rallalor.business.statistics.points.di;

import com.rallalor.business.statistics.points.api.IncomeDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope is recorded only as metadata; get() keeps no instance and calls the module
 * again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DIStatisticsNetServiceModule_ProvideIncomeDetailApiServiceFactory implements Factory<IncomeDetailApiService> {
  private final DIStatisticsNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIStatisticsNetServiceModule_ProvideIncomeDetailApiServiceFactory(
      DIStatisticsNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomeDetailApiService get() {
    // Retrofit is taken from its provider on each call, before the module method runs.
    return provideIncomeDetailApiService(module, retrofitProvider.get());
  }

  public static DIStatisticsNetServiceModule_ProvideIncomeDetailApiServiceFactory create(
      DIStatisticsNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIStatisticsNetServiceModule_ProvideIncomeDetailApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Wraps a javax.inject provider into Dagger's Provider type so both kinds of caller end up in
   * the same constructor.
   */
  public static DIStatisticsNetServiceModule_ProvideIncomeDetailApiServiceFactory create(
      DIStatisticsNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIStatisticsNetServiceModule_ProvideIncomeDetailApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static IncomeDetailApiService provideIncomeDetailApiService(
      DIStatisticsNetServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // service from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideIncomeDetailApiService(retrofit));
  }
}
