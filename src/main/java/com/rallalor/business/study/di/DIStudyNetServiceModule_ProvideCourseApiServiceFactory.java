/*
 * Supplies a CourseApiService by asking the Retrofit provider for an instance on each get and
 * passing it to the module's provideCourseApiService. The static provideCourseApiService can also
 * be called directly, and it rejects a null result from the module. The scope metadata records
 * Singleton, but this factory keeps no instance itself, so each get builds a new service unless
 * its caller caches the result.
 */
package com.rallalor.business.study.di;

import com.rallalor.business.study.training.net.api.CourseApiService;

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
public final class DIStudyNetServiceModule_ProvideCourseApiServiceFactory implements Factory<CourseApiService> {
  private final DIStudyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIStudyNetServiceModule_ProvideCourseApiServiceFactory(DIStudyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseApiService get() {
    return provideCourseApiService(module, retrofitProvider.get());
  }

  public static DIStudyNetServiceModule_ProvideCourseApiServiceFactory create(
      DIStudyNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload takes the javax.inject Provider type and wraps it into the Dagger Provider
    // that the constructor needs. The next overload passes a Dagger Provider through unchanged.
    return new DIStudyNetServiceModule_ProvideCourseApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIStudyNetServiceModule_ProvideCourseApiServiceFactory create(
      DIStudyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIStudyNetServiceModule_ProvideCourseApiServiceFactory(module, retrofitProvider);
  }

  public static CourseApiService provideCourseApiService(DIStudyNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseApiService(retrofit));
  }
}
