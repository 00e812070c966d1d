/*
 * Produces PromotionPointsRepository objects. newInstance calls the no-argument constructor, and
 * get() then sets the api field through PromotionPointsRepository_MembersInjector.injectApi using
 * a service from apiProvider.
 */
package com.rallalor.business.statistics.points.repo;

import com.rallalor.business.statistics.points.api.PromotionPointsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata means no caching: each get() returns a new repository with its own
 * injected api.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionPointsRepository_Factory implements Factory<PromotionPointsRepository> {
  private final Provider<PromotionPointsApiService> apiProvider;

  public PromotionPointsRepository_Factory(Provider<PromotionPointsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PromotionPointsRepository get() {
    PromotionPointsRepository instance = newInstance();
    // Runs after construction because it writes into the new object; without it this factory would
    // hand out a repository whose api field it never set.
    PromotionPointsRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PromotionPointsRepository_Factory create(
      Provider<PromotionPointsApiService> apiProvider) {
    return new PromotionPointsRepository_Factory(apiProvider);
  }

  /**
   * Adapts a javax.inject provider so it can share the Dagger-provider constructor.
   */
  public static PromotionPointsRepository_Factory create(
      javax.inject.Provider<PromotionPointsApiService> apiProvider) {
    return new PromotionPointsRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static PromotionPointsRepository newInstance() {
    return new PromotionPointsRepository();
  }
}
