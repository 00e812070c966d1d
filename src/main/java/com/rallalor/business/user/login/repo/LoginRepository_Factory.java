/*
 * Builds LoginRepository objects for Dagger: get pulls a LoginApiService from the held provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.rallalor.business.user.login.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  /**
   * Queried on every get call; the service is not cached in this class.
   */
  private final Provider<LoginApiService> apiServiceProvider;

  public LoginRepository_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call makes a new LoginRepository, because the singleton scope named above is not enforced
   * here; reuse depends on whoever holds this factory.
   */
  @Override
  public LoginRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider so both create overloads end
   * in the same constructor.
   */
  public static LoginRepository_Factory create(
      javax.inject.Provider<LoginApiService> apiServiceProvider) {
    return new LoginRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static LoginRepository_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new LoginRepository_Factory(apiServiceProvider);
  }

  public static LoginRepository newInstance(LoginApiService apiService) {
    return new LoginRepository(apiService);
  }
}
