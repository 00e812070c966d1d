/*
 * Supplies ImageLoaderApiService for Dagger: each get pulls Retrofit from the stored provider and
 * passes it to ConfigModule's provideImageLoaderApiService. It starts the image chain from
 * Retrofit to ImageLoaderApiService, then ImageLoaderRepository, then ImageUploadManager, each
 * built by its own factory in this package. The Singleton scope metadata leaves holding a single
 * instance to the component.
 */
package com.rallalor.business.bcommon.config.api;

import com.rallalor.business.bcommon.imageloader.api.ImageLoaderApiService;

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
public final class ConfigModule_ProvideImageLoaderApiServiceFactory implements Factory<ImageLoaderApiService> {
  /**
   * Read only inside get, so Retrofit is requested lazily when a service is first needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideImageLoaderApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageLoaderApiService get() {
    return provideImageLoaderApiService(retrofitProvider.get());
  }

  public static ConfigModule_ProvideImageLoaderApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped so both create overloads end up storing a Dagger
    // Provider.
    return new ConfigModule_ProvideImageLoaderApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ConfigModule_ProvideImageLoaderApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideImageLoaderApiServiceFactory(retrofitProvider);
  }

  public static ImageLoaderApiService provideImageLoaderApiService(Retrofit retrofit) {
    // Throws if the module method returns null, so dependents never receive a null service.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideImageLoaderApiService(retrofit));
  }
}
