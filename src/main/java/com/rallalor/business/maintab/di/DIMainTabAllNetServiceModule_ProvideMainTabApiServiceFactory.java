/*
 * Produces the MainTabApiService for Dagger: get pulls a Retrofit from retrofitProvider and lets
 * the module's provideMainTabApiService build the service from it. Callers holding a module and a
 * Retrofit can use the static method directly. Both create overloads end in the same constructor,
 * and a javax.inject provider is wrapped first. A null result from the module is rejected with an
 * exception.
 */
package com.rallalor.business.maintab.di;

import com.rallalor.business.maintab.main.api.MainTabApiService;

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
public final class DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory implements Factory<MainTabApiService> {
  private final DIMainTabAllNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory(
      DIMainTabAllNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainTabApiService get() {
    // Nothing is stored between calls, so each get repeats the provider lookup and the module
    // call.
    return provideMainTabApiService(module, retrofitProvider.get());
  }

  public static DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory create(
      DIMainTabAllNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory create(
      DIMainTabAllNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory(module, retrofitProvider);
  }

  public static MainTabApiService provideMainTabApiService(DIMainTabAllNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabApiService(retrofit));
  }
}
