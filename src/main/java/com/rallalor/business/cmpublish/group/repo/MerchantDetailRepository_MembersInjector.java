/*
 * Assigns the api field of an existing MerchantDetailRepository. injectMembers takes one service
 * from the stored provider and passes it to the static injectApi. MerchantDetailRepository_Factory
 * calls injectApi directly with its own provider's value, so the field is written by the same code
 * whether or not this injector object is used. The assignment requires the field to be non-private
 * and in this package.
 */
package com.rallalor.business.cmpublish.group.repo;

import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MerchantDetailRepository_MembersInjector implements MembersInjector<MerchantDetailRepository> {
  /**
   * Read on each injectMembers call rather than captured once, so repeated injection can assign
   * different service objects.
   */
  private final Provider<MerchantDetailApiService> apiProvider;

  public MerchantDetailRepository_MembersInjector(Provider<MerchantDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MerchantDetailRepository> create(
      Provider<MerchantDetailApiService> apiProvider) {
    return new MerchantDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<MerchantDetailRepository> create(
      javax.inject.Provider<MerchantDetailApiService> apiProvider) {
    // Adapts the javax.inject provider to the internal type so that both overloads store the same
    // kind of provider.
    return new MerchantDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(MerchantDetailRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Records the fully qualified name of the single field this method sets.
   */
  @InjectedFieldSignature("com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository.api")
  public static void injectApi(MerchantDetailRepository instance,
      MerchantDetailApiService api) {
    instance.api = api;
  }
}
