/*
 * Fills the api field of an existing IncomeDetailRepository with an IncomeDetailApiService.
 * injectMembers pulls the service from the stored provider. The static injectApi takes the service
 * directly and is also the step IncomeDetailRepository_Factory.get uses right after construction.
 */
package com.rallalor.business.statistics.points.repo;

import com.rallalor.business.statistics.points.api.IncomeDetailApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IncomeDetailRepository_MembersInjector implements MembersInjector<IncomeDetailRepository> {
  private final Provider<IncomeDetailApiService> apiProvider;

  public IncomeDetailRepository_MembersInjector(Provider<IncomeDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<IncomeDetailRepository> create(
      Provider<IncomeDetailApiService> apiProvider) {
    return new IncomeDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<IncomeDetailRepository> create(
      javax.inject.Provider<IncomeDetailApiService> apiProvider) {
    // Converts a javax.inject provider to Dagger's Provider type before storing it.
    return new IncomeDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(IncomeDetailRepository instance) {
    // The provider is asked anew on each call, so the field receives whatever instance it hands
    // out then.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so api must be reachable from this package and cannot be private;
   * the annotation names the field being filled.
   */
  @InjectedFieldSignature("com.rallalor.business.statistics.points.repo.IncomeDetailRepository.api")
  public static void injectApi(IncomeDetailRepository instance, IncomeDetailApiService api) {
    instance.api = api;
  }
}
