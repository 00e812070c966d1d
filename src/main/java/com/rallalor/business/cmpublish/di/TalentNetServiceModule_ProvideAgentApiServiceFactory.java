/*
 * Supplies TalentAgentApiService objects by calling provideAgentApiService on the given
 * TalentNetServiceModule with a Retrofit taken from the held provider. get() fetches the Retrofit
 * at call time and goes through the static provide method, which rejects a null result. The
 * factory keeps neither the Retrofit nor the service between calls.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.talentagent.api.TalentAgentApiService;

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
public final class TalentNetServiceModule_ProvideAgentApiServiceFactory implements Factory<TalentAgentApiService> {
  // Module object whose provideAgentApiService builds each service; fixed at construction.
  private final TalentNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TalentNetServiceModule_ProvideAgentApiServiceFactory(TalentNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalentAgentApiService get() {
    // The Retrofit is looked up per call, so a change in what the provider returns shows up on the
    // next get().
    return provideAgentApiService(module, retrofitProvider.get());
  }

  public static TalentNetServiceModule_ProvideAgentApiServiceFactory create(
      TalentNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider so the field holds a single provider type.
    return new TalentNetServiceModule_ProvideAgentApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static TalentAgentApiService provideAgentApiService(TalentNetServiceModule instance,
      Retrofit retrofit) {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAgentApiService(retrofit));
  }

  public static TalentNetServiceModule_ProvideAgentApiServiceFactory create(
      TalentNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TalentNetServiceModule_ProvideAgentApiServiceFactory(module, retrofitProvider);
  }
}
