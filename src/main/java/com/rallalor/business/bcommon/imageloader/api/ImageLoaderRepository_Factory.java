/*
 * Dagger factory that builds an ImageLoaderRepository from an ImageLoaderApiService taken from a
 * provider. Both create overloads wrap a provider. get reads the service from that provider and
 * passes it to newInstance, which calls the repository constructor directly.
 */
package com.rallalor.business.bcommon.imageloader.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderRepository_Factory implements Factory<ImageLoaderRepository> {
  private final Provider<ImageLoaderApiService> apiProvider;

  public ImageLoaderRepository_Factory(Provider<ImageLoaderApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ImageLoaderRepository get() {
    // The provider is read on every call and a new repository is built each time, because this
    // factory keeps no instance of its own.
    return newInstance(apiProvider.get());
  }

  public static ImageLoaderRepository_Factory create(javax.inject.Provider<ImageLoaderApiService> apiProvider) {
    // A javax.inject provider is adapted to Dagger's Provider type, so the field always holds one
    // type.
    return new ImageLoaderRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ImageLoaderRepository_Factory create(Provider<ImageLoaderApiService> apiProvider) {
    return new ImageLoaderRepository_Factory(apiProvider);
  }

  public static ImageLoaderRepository newInstance(ImageLoaderApiService api) {
    return new ImageLoaderRepository(api);
  }
}
