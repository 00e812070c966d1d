/*
 * Builds StatisticsRepository instances for injection. get() makes a repository with its
 * no-argument constructor, then sets its api field through the members injector. No scope is
 * declared, so each get() yields a fresh repository.
 */
package com.rallalor.business.statistics.center.model.repo;

import com.rallalor.business.statistics.center.model.api.StatisticsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  private final Provider<StatisticsApiService> apiProvider;

  public StatisticsRepository_Factory(Provider<StatisticsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatisticsRepository get() {
    StatisticsRepository instance = newInstance();
    // Field injection has to follow construction: a repository returned by newInstance() alone has
    // not had its api field set here.
    StatisticsRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static StatisticsRepository_Factory create(
      javax.inject.Provider<StatisticsApiService> apiProvider) {
    return new StatisticsRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static StatisticsRepository_Factory create(Provider<StatisticsApiService> apiProvider) {
    return new StatisticsRepository_Factory(apiProvider);
  }

  public static StatisticsRepository newInstance() {
    return new StatisticsRepository();
  }
}
