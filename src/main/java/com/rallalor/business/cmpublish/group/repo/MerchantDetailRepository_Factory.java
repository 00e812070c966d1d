/*
 * Creates MerchantDetailRepository instances: newInstance runs the empty constructor, and get()
 * then injects a MerchantDetailApiService into the api field. Every get() produces a separate
 * repository and queries the provider anew, so nothing is shared across calls by this class. One
 * create overload adapts a javax.inject.Provider and the other takes the internal provider as is;
 * both lead to the same constructor.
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
public final class MerchantDetailRepository_Factory implements Factory<MerchantDetailRepository> {
  private final Provider<MerchantDetailApiService> apiProvider;

  public MerchantDetailRepository_Factory(Provider<MerchantDetailApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MerchantDetailRepository get() {
    MerchantDetailRepository instance = newInstance();
    // The repository has no constructor parameters, so its api dependency arrives only through
    // this field write after construction.
    MerchantDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MerchantDetailRepository_Factory create(
      javax.inject.Provider<MerchantDetailApiService> apiProvider) {
    return new MerchantDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MerchantDetailRepository_Factory create(
      Provider<MerchantDetailApiService> apiProvider) {
    return new MerchantDetailRepository_Factory(apiProvider);
  }

  /**
   * Returns a repository whose api field is still unset; callers that bypass get() must inject it
   * themselves.
   */
  public static MerchantDetailRepository newInstance() {
    return new MerchantDetailRepository();
  }
}
