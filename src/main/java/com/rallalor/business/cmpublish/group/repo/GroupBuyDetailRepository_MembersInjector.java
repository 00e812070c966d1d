/*
 * Fills the api field of a GroupBuyDetailRepository that has already been constructed.
 * injectMembers asks the provider for a MerchantDetailApiService and hands it to the static
 * injectApi. The repository factory also calls injectApi directly with its own provider's value,
 * so both paths write the field in the same way. The direct assignment only compiles while the
 * field is visible from this package.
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
public final class GroupBuyDetailRepository_MembersInjector implements MembersInjector<GroupBuyDetailRepository> {
  /**
   * Queried once for each injectMembers call, so the value a repository receives depends on what
   * this provider returns at that moment.
   */
  private final Provider<MerchantDetailApiService> apiProvider;

  public GroupBuyDetailRepository_MembersInjector(Provider<MerchantDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GroupBuyDetailRepository> create(
      Provider<MerchantDetailApiService> apiProvider) {
    return new GroupBuyDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<GroupBuyDetailRepository> create(
      javax.inject.Provider<MerchantDetailApiService> apiProvider) {
    return new GroupBuyDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(GroupBuyDetailRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, in the form package.Class.field.
   */
  @InjectedFieldSignature("com.rallalor.business.cmpublish.group.repo.GroupBuyDetailRepository.api")
  public static void injectApi(GroupBuyDetailRepository instance,
      MerchantDetailApiService api) {
    instance.api = api;
  }
}
