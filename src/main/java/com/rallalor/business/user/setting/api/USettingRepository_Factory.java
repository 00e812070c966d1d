/*
 * Supplies USettingRepository instances to Dagger. get takes a USettingApiService from
 * mApiProvider and passes it to newInstance, which calls the constructor. The create overloads
 * accept either a javax.inject or a Dagger provider; the javax one is adapted first.
 */
package com.rallalor.business.user.setting.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class USettingRepository_Factory implements Factory<USettingRepository> {
  private final Provider<USettingApiService> mApiProvider;

  public USettingRepository_Factory(Provider<USettingApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public USettingRepository get() {
    // A new repository is built on every call; this factory caches nothing despite the Singleton
    // scope metadata.
    return newInstance(mApiProvider.get());
  }

  public static USettingRepository_Factory create(
      javax.inject.Provider<USettingApiService> mApiProvider) {
    // Providers.asDaggerProvider adapts the javax provider so that both overloads store the same
    // field type.
    return new USettingRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static USettingRepository_Factory create(Provider<USettingApiService> mApiProvider) {
    return new USettingRepository_Factory(mApiProvider);
  }

  public static USettingRepository newInstance(USettingApiService mApi) {
    return new USettingRepository(mApi);
  }
}
