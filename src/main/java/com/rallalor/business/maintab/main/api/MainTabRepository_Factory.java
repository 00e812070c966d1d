/*
 * Builds a MainTabRepository for Dagger by taking a MainTabApiService from mApiProvider and
 * passing it to the repository constructor. newInstance does the construction for a service
 * already in hand, and the javax.inject overload of create wraps its provider first.
 */
package com.rallalor.business.maintab.main.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTabRepository_Factory implements Factory<MainTabRepository> {
  private final Provider<MainTabApiService> mApiProvider;

  public MainTabRepository_Factory(Provider<MainTabApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MainTabRepository get() {
    // No instance is cached here, so each get constructs a new repository.
    return newInstance(mApiProvider.get());
  }

  public static MainTabRepository_Factory create(
      javax.inject.Provider<MainTabApiService> mApiProvider) {
    return new MainTabRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static MainTabRepository_Factory create(Provider<MainTabApiService> mApiProvider) {
    return new MainTabRepository_Factory(mApiProvider);
  }

  public static MainTabRepository newInstance(MainTabApiService mApi) {
    return new MainTabRepository(mApi);
  }
}
