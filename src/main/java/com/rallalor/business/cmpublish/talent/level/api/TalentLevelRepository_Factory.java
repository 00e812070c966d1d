/*
 * Supplies TalentLevelRepository instances: get() asks mApiProvider for a TalentLevelApiService on
 * each call, so the service is resolved only when a repository is requested, then passes it to
 * newInstance, which calls the constructor. Nothing is cached here, and each get() returns a fresh
 * repository. The singleton scope named in @ScopeMetadata is recorded on the class, not applied by
 * it.
 */
package com.rallalor.business.cmpublish.talent.level.api;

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
public final class TalentLevelRepository_Factory implements Factory<TalentLevelRepository> {
  private final Provider<TalentLevelApiService> mApiProvider;

  public TalentLevelRepository_Factory(Provider<TalentLevelApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public TalentLevelRepository get() {
    return newInstance(mApiProvider.get());
  }

  public static TalentLevelRepository_Factory create(
      javax.inject.Provider<TalentLevelApiService> mApiProvider) {
    // Adapts a javax.inject provider to the Dagger provider type the constructor expects.
    return new TalentLevelRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static TalentLevelRepository_Factory create(
      Provider<TalentLevelApiService> mApiProvider) {
    return new TalentLevelRepository_Factory(mApiProvider);
  }

  public static TalentLevelRepository newInstance(TalentLevelApiService mApi) {
    return new TalentLevelRepository(mApi);
  }
}
