/*
 * Supplies the statistics API service to the dependency graph. Each get() pulls a Retrofit
 * instance from its provider and passes it to the module's providePublishApiService method. Either
 * create overload builds the factory; the javax.inject variant is first adapted to the Dagger
 * Provider type.
 */
package com.rallalor.business.statistics.center.model.di;

import com.rallalor.business.statistics.center.model.api.StatisticsApiService;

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
public final class StaticsModel_ProvidePublishApiServiceFactory implements Factory<StatisticsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public StaticsModel_ProvidePublishApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticsApiService get() {
    // Retrofit is requested from the provider on every call, so this factory keeps no instance of
    // its own.
    return providePublishApiService(retrofitProvider.get());
  }

  public static StaticsModel_ProvidePublishApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new StaticsModel_ProvidePublishApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static StaticsModel_ProvidePublishApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StaticsModel_ProvidePublishApiServiceFactory(retrofitProvider);
  }

  public static StatisticsApiService providePublishApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null
    // service.
    return Preconditions.checkNotNullFromProvides(StaticsModel.INSTANCE.providePublishApiService(retrofit));
  }
}
