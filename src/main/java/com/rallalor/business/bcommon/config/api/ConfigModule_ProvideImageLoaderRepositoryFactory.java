/*
 * Supplies ImageLoaderRepository for Dagger by handing an ImageLoaderApiService, read from the
 * stored provider on each get, to ConfigModule's provideImageLoaderRepository. It is the middle
 * step of the image chain: its input comes from ConfigModule_ProvideImageLoaderApiServiceFactory,
 * and its output feeds ConfigModule_ProvideImageUploadManagerFactory. The Singleton scope metadata
 * means the component, not this factory, reuses one repository.
 */
package com.rallalor.business.bcommon.config.api;

import com.rallalor.business.bcommon.imageloader.api.ImageLoaderApiService;
import com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideImageLoaderRepositoryFactory implements Factory<ImageLoaderRepository> {
  /**
   * Read only inside get, so the service is not built until a repository is requested.
   */
  private final Provider<ImageLoaderApiService> apiProvider;

  public ConfigModule_ProvideImageLoaderRepositoryFactory(
      Provider<ImageLoaderApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ImageLoaderRepository get() {
    return provideImageLoaderRepository(apiProvider.get());
  }

  public static ConfigModule_ProvideImageLoaderRepositoryFactory create(
      javax.inject.Provider<ImageLoaderApiService> apiProvider) {
    // Wrapping the javax.inject provider gives both overloads the same Dagger Provider field type.
    return new ConfigModule_ProvideImageLoaderRepositoryFactory(Providers.asDaggerProvider(apiProvider));
  }

  public static ConfigModule_ProvideImageLoaderRepositoryFactory create(
      Provider<ImageLoaderApiService> apiProvider) {
    return new ConfigModule_ProvideImageLoaderRepositoryFactory(apiProvider);
  }

  public static ImageLoaderRepository provideImageLoaderRepository(ImageLoaderApiService api) {
    // A null repository from the module method causes checkNotNullFromProvides to throw instead of
    // propagating null.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideImageLoaderRepository(api));
  }
}
