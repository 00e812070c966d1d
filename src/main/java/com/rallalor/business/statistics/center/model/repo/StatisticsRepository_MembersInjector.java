/*
 * Fills the api field of an already constructed StatisticsRepository from a provider of the
 * statistics API service. The factory's get() and injectMembers both write that field through the
 * static injectApi, so the assignment logic lives in one method.
 */
package com.rallalor.business.statistics.center.model.repo;

import com.rallalor.business.statistics.center.model.api.StatisticsApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StatisticsRepository_MembersInjector implements MembersInjector<StatisticsRepository> {
  private final Provider<StatisticsApiService> apiProvider;

  public StatisticsRepository_MembersInjector(Provider<StatisticsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(StatisticsRepository instance) {
    // The provider is consulted on every injection, so injecting the same repository twice
    // replaces its api with whatever the provider returns the second time.
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<StatisticsRepository> create(
      Provider<StatisticsApiService> apiProvider) {
    return new StatisticsRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<StatisticsRepository> create(
      javax.inject.Provider<StatisticsApiService> apiProvider) {
    return new StatisticsRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @InjectedFieldSignature("com.rallalor.business.statistics.center.model.repo.StatisticsRepository.api")
  public static void injectApi(StatisticsRepository instance, StatisticsApiService api) {
    instance.api = api;
  }
}
