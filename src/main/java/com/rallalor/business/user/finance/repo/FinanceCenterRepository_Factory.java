/*
 * Builds the finance center repository around an API service, which is taken from a provider on
 * each get call. The create overloads accept either a javax.inject or a Dagger provider and wrap
 * the former.
 */
package com.rallalor.business.user.finance.repo;

import com.rallalor.business.user.finance.api.FinanceCenterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here. Get itself makes a new repository on every call, so
 * any sharing depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class FinanceCenterRepository_Factory implements Factory<FinanceCenterRepository> {
  private final Provider<FinanceCenterApiService> mApiProvider;

  public FinanceCenterRepository_Factory(Provider<FinanceCenterApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FinanceCenterRepository get() {
    return newInstance(mApiProvider.get());
  }

  public static FinanceCenterRepository_Factory create(
      javax.inject.Provider<FinanceCenterApiService> mApiProvider) {
    return new FinanceCenterRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static FinanceCenterRepository_Factory create(
      Provider<FinanceCenterApiService> mApiProvider) {
    return new FinanceCenterRepository_Factory(mApiProvider);
  }

  // Usable without a provider when an API service is already at hand.
  public static FinanceCenterRepository newInstance(FinanceCenterApiService mApi) {
    return new FinanceCenterRepository(mApi);
  }
}
