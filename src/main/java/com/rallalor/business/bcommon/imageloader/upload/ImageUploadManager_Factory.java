/*
 * Dagger factory that builds an ImageUploadManager around an ImageLoaderRepository taken from a
 * provider. create wraps a provider, and get pulls a repository from it and passes it to
 * newInstance, which calls the constructor. newInstance can also be called directly with a
 * repository.
 */
package com.rallalor.business.bcommon.imageloader.upload;

import com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadManager_Factory implements Factory<ImageUploadManager> {
  private final Provider<ImageLoaderRepository> repositoryProvider;

  public ImageUploadManager_Factory(Provider<ImageLoaderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageUploadManager get() {
    // No instance is kept here, so each get call reads the provider and constructs a new manager.
    return newInstance(repositoryProvider.get());
  }

  public static ImageUploadManager_Factory create(javax.inject.Provider<ImageLoaderRepository> repositoryProvider) {
    // Adapts a javax.inject provider so that the field always holds Dagger's Provider type.
    return new ImageUploadManager_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ImageUploadManager_Factory create(Provider<ImageLoaderRepository> repositoryProvider) {
    return new ImageUploadManager_Factory(repositoryProvider);
  }

  public static ImageUploadManager newInstance(ImageLoaderRepository repository) {
    return new ImageUploadManager(repository);
  }
}
