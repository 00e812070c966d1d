/*
 * Builds GroupBuyDetailRepository objects in two steps: it calls the no-argument constructor, then
 * sets the api field through GroupBuyDetailRepository_MembersInjector.injectApi. Each get() call
 * makes a new repository and asks the provider for a service again, so this factory caches
 * nothing. The two create overloads differ only in the provider type they accept.
 */
package com.rallalor.business.cmpublish.group.repo;

import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyDetailRepository_Factory implements Factory<GroupBuyDetailRepository> {
  /**
   * The API service is read from this provider on every get(), not when the factory is built.
   */
  private final Provider<MerchantDetailApiService> apiProvider;

  public GroupBuyDetailRepository_Factory(Provider<MerchantDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GroupBuyDetailRepository get() {
    GroupBuyDetailRepository instance = newInstance();
    // Field injection has to follow construction because the repository takes no constructor
    // arguments; without this call its api field keeps its default null.
    GroupBuyDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static GroupBuyDetailRepository_Factory create(
      javax.inject.Provider<MerchantDetailApiService> apiProvider) {
    // Wrapping the javax.inject provider lets both create overloads end with the same internal
    // provider type.
    return new GroupBuyDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static GroupBuyDetailRepository_Factory create(
      Provider<MerchantDetailApiService> apiProvider) {
    return new GroupBuyDetailRepository_Factory(apiProvider);
  }

  public static GroupBuyDetailRepository newInstance() {
    return new GroupBuyDetailRepository();
  }
}
