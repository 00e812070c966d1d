/*
 * Supplies a MainApiService to Dagger by taking a Retrofit from its provider and passing it to the
 * module's provideMainApiService. get does this on each call, and the static provideMainApiService
 * does the same for callers that already hold both objects. The javax.inject overload of create
 * wraps its provider with Providers.asDaggerProvider. checkNotNullFromProvides throws instead of
 * returning a null service.
 */
package com.rallalor.business.maintab.di;

import com.rallalor.business.maintab.api.MainApiService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  private final DIMainNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    // retrofitProvider is asked again on every call, and this factory keeps no built service of
    // its own.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static MainApiService provideMainApiService(DIMainNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
