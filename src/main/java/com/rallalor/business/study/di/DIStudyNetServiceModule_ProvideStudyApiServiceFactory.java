/*
 * Supplies the StudyCenterApiService, through the module method named provideStudyApiService, from
 * a Retrofit instance obtained on each get. The static method does the actual call plus a null
 * check, and get only adds the provider lookup. The Singleton value in the scope metadata is not
 * enforced inside this factory, which caches nothing. Caching is left to the caller of get.
 */
package com.rallalor.business.study.di;

import com.rallalor.business.study.training.net.api.StudyCenterApiService;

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
public final class DIStudyNetServiceModule_ProvideStudyApiServiceFactory implements Factory<StudyCenterApiService> {
  private final DIStudyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIStudyNetServiceModule_ProvideStudyApiServiceFactory(DIStudyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudyCenterApiService get() {
    // The Retrofit provider is queried before the module is called, so a failure inside that
    // provider surfaces here before any service is built.
    return provideStudyApiService(module, retrofitProvider.get());
  }

  public static DIStudyNetServiceModule_ProvideStudyApiServiceFactory create(
      DIStudyNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject Provider is adapted with Providers.asDaggerProvider so both create
    // overloads end in the same constructor.
    return new DIStudyNetServiceModule_ProvideStudyApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIStudyNetServiceModule_ProvideStudyApiServiceFactory create(
      DIStudyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIStudyNetServiceModule_ProvideStudyApiServiceFactory(module, retrofitProvider);
  }

  public static StudyCenterApiService provideStudyApiService(DIStudyNetServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyApiService(retrofit));
  }
}
