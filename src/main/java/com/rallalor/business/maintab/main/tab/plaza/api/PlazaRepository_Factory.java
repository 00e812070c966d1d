/*
 * Builds PlazaRepository instances for the dependency graph by taking a PlazaApiService from the
 * held provider and passing it to the repository constructor. The scope metadata records singleton
 * scope, but get() itself caches nothing, so each call constructs a new repository.
 */
package com.rallalor.business.maintab.main.tab.plaza.api;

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
    "rawtypes"
})
public final class PlazaRepository_Factory implements Factory<PlazaRepository> {
  private final Provider<PlazaApiService> mApiProvider;

  public PlazaRepository_Factory(Provider<PlazaApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PlazaRepository get() {
    return newInstance(mApiProvider.get());
  }

  // Adapts a javax.inject provider to the Dagger Provider type, so both kinds of provider reach
  // the same constructor.
  public static PlazaRepository_Factory create(javax.inject.Provider<PlazaApiService> mApiProvider) {
    return new PlazaRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static PlazaRepository_Factory create(Provider<PlazaApiService> mApiProvider) {
    return new PlazaRepository_Factory(mApiProvider);
  }

  public static PlazaRepository newInstance(PlazaApiService mApi) {
    return new PlazaRepository(mApi);
  }
}
