/*
 * Supplies TalentAgentRepository objects. Each get() pulls a TalentAgentApiService from the held
 * provider and hands it to newInstance, which calls the repository constructor. The singleton
 * scope metadata only records the binding's scope: this factory keeps no cache and builds a new
 * repository on every call.
 */
package com.rallalor.business.cmpublish.talentagent.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TalentAgentRepository_Factory implements Factory<TalentAgentRepository> {
  private final Provider<TalentAgentApiService> mApiProvider;

  public TalentAgentRepository_Factory(Provider<TalentAgentApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public TalentAgentRepository get() {
    return newInstance(mApiProvider.get());
  }

  public static TalentAgentRepository_Factory create(
      javax.inject.Provider<TalentAgentApiService> mApiProvider) {
    // This overload adapts a javax.inject provider to Dagger's own Provider type before storing
    // it.
    return new TalentAgentRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static TalentAgentRepository_Factory create(
      Provider<TalentAgentApiService> mApiProvider) {
    return new TalentAgentRepository_Factory(mApiProvider);
  }

  public static TalentAgentRepository newInstance(TalentAgentApiService mApi) {
    return new TalentAgentRepository(mApi);
  }
}
