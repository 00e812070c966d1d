/*
 * Sets the api field of a PromotionPointsRepository that already exists. injectMembers fetches the
 * service from the stored provider and passes it to the static injectApi.
 * PromotionPointsRepository_Factory.get also calls injectApi directly after building the
 * repository.
 */
package com.rallalor.business.statistics.points.repo;

import com.rallalor.business.statistics.points.api.PromotionPointsApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionPointsRepository_MembersInjector implements MembersInjector<PromotionPointsRepository> {
  private final Provider<PromotionPointsApiService> apiProvider;

  public PromotionPointsRepository_MembersInjector(
      Provider<PromotionPointsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PromotionPointsRepository> create(
      Provider<PromotionPointsApiService> apiProvider) {
    return new PromotionPointsRepository_MembersInjector(apiProvider);
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field keeps
   * Dagger's Provider type.
   */
  public static MembersInjector<PromotionPointsRepository> create(
      javax.inject.Provider<PromotionPointsApiService> apiProvider) {
    return new PromotionPointsRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(PromotionPointsRepository instance) {
    // Each call asks the provider again instead of reusing an earlier service.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, which requires api to be accessible within this package; the
   * annotation records which field is filled.
   */
  @InjectedFieldSignature("com.rallalor.business.statistics.points.repo.PromotionPointsRepository.api")
  public static void injectApi(PromotionPointsRepository instance, PromotionPointsApiService api) {
    instance.api = api;
  }
}
