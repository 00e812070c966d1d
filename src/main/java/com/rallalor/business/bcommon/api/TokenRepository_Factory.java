/*
 * Builds TokenRepository for Dagger by taking a TokenApiService from the stored provider on each
 * get and passing it to the constructor. Of the two create overloads, one takes a javax.inject
 * provider and wraps it with Providers.asDaggerProvider, so the field always holds the Dagger
 * type.
 */
package com.rallalor.business.bcommon.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<TokenApiService> apiServiceProvider;

  public TokenRepository_Factory(Provider<TokenApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TokenRepository get() {
    // The service is read at get time rather than at construction, so building the factory does
    // not build the service.
    return newInstance(apiServiceProvider.get());
  }

  public static TokenRepository_Factory create(
      javax.inject.Provider<TokenApiService> apiServiceProvider) {
    return new TokenRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static TokenRepository_Factory create(Provider<TokenApiService> apiServiceProvider) {
    return new TokenRepository_Factory(apiServiceProvider);
  }

  /**
   * Public static so component code can construct a repository with a service it already holds,
   * skipping the provider.
   */
  public static TokenRepository newInstance(TokenApiService apiService) {
    return new TokenRepository(apiService);
  }
}
