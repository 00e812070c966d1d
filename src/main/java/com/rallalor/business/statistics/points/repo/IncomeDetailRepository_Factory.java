/*
 * Creates IncomeDetailRepository in two steps. The no-argument constructor runs through
 * newInstance, then the api field is set through IncomeDetailRepository_MembersInjector.injectApi
 * with a service taken from apiProvider.
 */
package com.rallalor.business.statistics.points.repo;

import com.rallalor.business.statistics.points.api.IncomeDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() builds a fresh repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomeDetailRepository_Factory implements Factory<IncomeDetailRepository> {
  private final Provider<IncomeDetailApiService> apiProvider;

  public IncomeDetailRepository_Factory(Provider<IncomeDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IncomeDetailRepository get() {
    IncomeDetailRepository instance = newInstance();
    // Field injection has to follow construction because it writes into the object just created;
    // before this line this factory has not set the api field.
    IncomeDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Both create overloads lead to the same constructor; the javax.inject one adapts its provider
   * first.
   */
  public static IncomeDetailRepository_Factory create(
      Provider<IncomeDetailApiService> apiProvider) {
    return new IncomeDetailRepository_Factory(apiProvider);
  }

  public static IncomeDetailRepository_Factory create(
      javax.inject.Provider<IncomeDetailApiService> apiProvider) {
    return new IncomeDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static IncomeDetailRepository newInstance() {
    return new IncomeDetailRepository();
  }
}
