/*
 * Supplies an ExamApiService by taking a Retrofit instance from its provider and handing it to the
 * module's provideExamApiService. get does this on every call and holds no result, even though the
 * scope metadata records Singleton. Any reuse of one instance depends on whoever calls get. The
 * two create overloads differ only in the kind of Retrofit provider they accept.
 */
package com.rallalor.business.study.di;

import com.rallalor.business.study.exam.api.ExamApiService;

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
public final class DIStudyNetServiceModule_ProvideExamApiServiceFactory implements Factory<ExamApiService> {
  private final DIStudyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIStudyNetServiceModule_ProvideExamApiServiceFactory(DIStudyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExamApiService get() {
    // Retrofit is fetched from its provider on every call rather than stored, so each get uses
    // whatever instance that provider returns at that moment.
    return provideExamApiService(module, retrofitProvider.get());
  }

  public static DIStudyNetServiceModule_ProvideExamApiServiceFactory create(
      DIStudyNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIStudyNetServiceModule_ProvideExamApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIStudyNetServiceModule_ProvideExamApiServiceFactory create(
      DIStudyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIStudyNetServiceModule_ProvideExamApiServiceFactory(module, retrofitProvider);
  }

  public static ExamApiService provideExamApiService(DIStudyNetServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, so get never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideExamApiService(retrofit));
  }
}
