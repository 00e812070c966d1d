/*
 * Supplies the main Retrofit to Dagger by delegating to DINetworkModule: get passes the module
 * given at construction to provideMainRetrofit, which calls the module's method and rejects a null
 * result.
 */
package com.rallalor.common.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DINetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final DINetworkModule module;

  public DINetworkModule_ProvideMainRetrofitFactory(DINetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideMainRetrofit(module);
  }

  public static DINetworkModule_ProvideMainRetrofitFactory create(DINetworkModule module) {
    return new DINetworkModule_ProvideMainRetrofitFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null. No instance
  // is cached here, so each call asks the module again.
  public static Retrofit provideMainRetrofit(DINetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit());
  }
}
