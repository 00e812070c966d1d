/*
 * Supplies TalentApiService objects through TalentNetServiceModule.provideCourseApiService,
 * passing a Retrofit fetched from the held provider on each get(). The static provide method wraps
 * the module call so that a null service is rejected. Either create overload builds the factory,
 * and the javax.inject one adapts its provider first.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.talent.api.TalentApiService;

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
public final class TalentNetServiceModule_ProvideCourseApiServiceFactory implements Factory<TalentApiService> {
  // Module object used for every service this factory builds.
  private final TalentNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TalentNetServiceModule_ProvideCourseApiServiceFactory(TalentNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalentApiService get() {
    // A new module call is made on each get(); no result is kept here.
    return provideCourseApiService(module, retrofitProvider.get());
  }

  public static TalentNetServiceModule_ProvideCourseApiServiceFactory create(
      TalentNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TalentNetServiceModule_ProvideCourseApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static TalentApiService provideCourseApiService(TalentNetServiceModule instance,
      Retrofit retrofit) {
    // The method name on the module is provideCourseApiService, though the type built is
    // TalentApiService; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseApiService(retrofit));
  }

  public static TalentNetServiceModule_ProvideCourseApiServiceFactory create(
      TalentNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TalentNetServiceModule_ProvideCourseApiServiceFactory(module, retrofitProvider);
  }
}
