/*
 * Creates ReceivingAccountRepository objects. get() pulls an api service from mApiProvider and
 * hands it to newInstance, which calls the repository constructor. The Singleton scope metadata
 * marks the repository as singleton-scoped, which leaves caching to the component. Each direct
 * get() on this factory still builds a new repository.
 */
package com.rallalor.business.user.bank.repo;

import com.rallalor.business.user.bank.api.ReceivingAccountApiService;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReceivingAccountRepository_Factory implements Factory<ReceivingAccountRepository> {
  // Provider of the api service; it is asked afresh on every get().
  private final Provider<ReceivingAccountApiService> mApiProvider;

  public ReceivingAccountRepository_Factory(
      Provider<ReceivingAccountApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ReceivingAccountRepository get() {
    return newInstance(mApiProvider.get());
  }

  // This overload wraps a javax.inject provider into Dagger's provider type; the next overload
  // stores a Dagger provider unchanged.
  public static ReceivingAccountRepository_Factory create(
      javax.inject.Provider<ReceivingAccountApiService> mApiProvider) {
    return new ReceivingAccountRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static ReceivingAccountRepository_Factory create(
      Provider<ReceivingAccountApiService> mApiProvider) {
    return new ReceivingAccountRepository_Factory(mApiProvider) ;
  }

  public static ReceivingAccountRepository newInstance(ReceivingAccountApiService mApi) {
    return new ReceivingAccountRepository(mApi);
  }
}
