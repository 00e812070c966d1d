/*
 * Builds ExamRepository objects for Dagger. Each get call takes an ExamApiService from the held
 * provider and hands it to newInstance, which calls the repository constructor. The two create
 * overloads accept either a javax.inject or a Dagger provider.
 */
package com.rallalor.business.study.exam.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExamRepository_Factory implements Factory<ExamRepository> {
  private final Provider<ExamApiService> mApiProvider;

  public ExamRepository_Factory(Provider<ExamApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ExamRepository get() {
    return newInstance(mApiProvider.get());
  }

  public static ExamRepository_Factory create(javax.inject.Provider<ExamApiService> mApiProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, so both overloads end in the
    // same constructor and get behaves the same way.
    return new ExamRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static ExamRepository_Factory create(Provider<ExamApiService> mApiProvider) {
    return new ExamRepository_Factory(mApiProvider);
  }

  public static ExamRepository newInstance(ExamApiService mApi) {
    return new ExamRepository(mApi);
  }
}
