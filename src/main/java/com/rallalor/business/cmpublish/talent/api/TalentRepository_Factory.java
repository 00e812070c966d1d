/*
 * Supplies TalentRepository instances: get() asks the stored provider for a TalentApiService at
 * call time and passes it to newInstance, the one place that calls the constructor. The two create
 * overloads differ only in the provider type they accept. The factory caches nothing, so each
 * get() builds a new repository.
 */
package com.rallalor.business.cmpublish.talent.api;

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
public final class TalentRepository_Factory implements Factory<TalentRepository> {
  private final Provider<TalentApiService> mApiProvider;

  public TalentRepository_Factory(Provider<TalentApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public TalentRepository get() {
    return newInstance(mApiProvider.get());
  }

  public static TalentRepository_Factory create(
      javax.inject.Provider<TalentApiService> mApiProvider) {
    // Wraps the javax.inject provider so it fits the dagger.internal.Provider type the constructor
    // takes.
    return new TalentRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static TalentRepository_Factory create(Provider<TalentApiService> mApiProvider) {
    return new TalentRepository_Factory(mApiProvider);
  }

  public static TalentRepository newInstance(TalentApiService mApi) {
    return new TalentRepository(mApi);
  }
}
