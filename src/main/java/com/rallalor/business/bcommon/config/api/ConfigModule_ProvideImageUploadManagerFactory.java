/*
 * Supplies ImageUploadManager for Dagger by passing an ImageLoaderRepository, read from the stored
 * provider on each get, to ConfigModule's provideImageUploadManager. It is the last step of the
 * chain from Retrofit to ImageLoaderApiService to ImageLoaderRepository to this manager, so asking
 * for a manager can build every step before it. The Singleton scope metadata leaves caching to the
 * component.
 */
package com.rallalor.business.bcommon.config.api;

import com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository;
import com.rallalor.business.bcommon.imageloader.upload.ImageUploadManager;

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
public final class ConfigModule_ProvideImageUploadManagerFactory implements Factory<ImageUploadManager> {
  /**
   * Read only inside get, so the repository and everything behind it are built lazily.
   */
  private final Provider<ImageLoaderRepository> repositoryProvider;

  public ConfigModule_ProvideImageUploadManagerFactory(
      Provider<ImageLoaderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageUploadManager get() {
    return provideImageUploadManager(repositoryProvider.get());
  }

  public static ConfigModule_ProvideImageUploadManagerFactory create(
      javax.inject.Provider<ImageLoaderRepository> repositoryProvider) {
    // The javax.inject provider is wrapped so both overloads store a Dagger Provider.
    return new ConfigModule_ProvideImageUploadManagerFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfigModule_ProvideImageUploadManagerFactory create(
      Provider<ImageLoaderRepository> repositoryProvider) {
    return new ConfigModule_ProvideImageUploadManagerFactory(repositoryProvider);
  }

  public static ImageUploadManager provideImageUploadManager(ImageLoaderRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, so a missing manager fails here,
    // where it is provided.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideImageUploadManager(repository));
  }
}
