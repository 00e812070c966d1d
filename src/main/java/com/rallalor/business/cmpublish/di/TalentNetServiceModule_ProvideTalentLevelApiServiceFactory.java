/*
 * Supplies TalentLevelApiService objects through
 * TalentNetServiceModule.provideTalentLevelApiService. Each get() takes a Retrofit from the held
 * provider at call time and passes it with the module through the static provide method, which
 * throws on a null result. Nothing is cached, so the Singleton scope noted on the class is not
 * enforced by this factory.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.talent.level.api.TalentLevelApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalentNetServiceModule_ProvideTalentLevelApiServiceFactory implements Factory<TalentLevelApiService> {
  // Module object used on every get().
  private final TalentNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TalentNetServiceModule_ProvideTalentLevelApiServiceFactory(TalentNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalentLevelApiService get() {
    // The Retrofit is fetched per call, so the provider's scoping decides whether calls share one
    // instance.
    return provideTalentLevelApiService(module, retrofitProvider.get());
  }

  public static TalentNetServiceModule_ProvideTalentLevelApiServiceFactory create(
      TalentNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider before storing it, matching the field's provider type.
    return new TalentNetServiceModule_ProvideTalentLevelApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static TalentLevelApiService provideTalentLevelApiService(TalentNetServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module method throws NullPointerException here rather than reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentLevelApiService(retrofit));
  }

  public static TalentNetServiceModule_ProvideTalentLevelApiServiceFactory create(
      TalentNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TalentNetServiceModule_ProvideTalentLevelApiServiceFactory(module, retrofitProvider);
  }
}
