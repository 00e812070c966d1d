/*
 * Supplies PublishApiService objects by passing a Retrofit to
 * PublishModule.INSTANCE.providePublishApiService. The Retrofit comes from the held provider on
 * each get(), which goes through the static provide method so a null service is rejected. No
 * module object is held because the module is reached through its shared INSTANCE.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.api.PublishApiService;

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
public final class PublishModule_ProvidePublishApiServiceFactory implements Factory<PublishApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PublishModule_ProvidePublishApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublishApiService get() {
    // Each get() asks the provider for a Retrofit and the module for a service, and keeps neither.
    return providePublishApiService(retrofitProvider.get());
  }

  public static PublishModule_ProvidePublishApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider before storing it.
    return new PublishModule_ProvidePublishApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PublishApiService providePublishApiService(Retrofit retrofit) {
    // A null return from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PublishModule.INSTANCE.providePublishApiService(retrofit));
  }

  public static PublishModule_ProvidePublishApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PublishModule_ProvidePublishApiServiceFactory(retrofitProvider);
  }
}
