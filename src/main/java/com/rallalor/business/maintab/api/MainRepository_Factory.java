/*
 * Creates MainRepository objects for dependency injection: get asks the stored provider for a
 * MainApiService and passes it to newInstance, which calls the repository constructor. Both create
 * overloads return a factory holding a Dagger Provider, converting a javax.inject one first.
 */
package com.rallalor.business.maintab.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MainApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<MainApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    // Each call builds a new repository and this class keeps no instance, so the singleton scope
    // named in the metadata is not applied here.
    return newInstance(apiServiceProvider.get());
  }

  public static MainRepository_Factory create(
      javax.inject.Provider<MainApiService> apiServiceProvider) {
    return new MainRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static MainRepository_Factory create(Provider<MainApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  public static MainRepository newInstance(MainApiService apiService) {
    return new MainRepository(apiService);
  }
}
