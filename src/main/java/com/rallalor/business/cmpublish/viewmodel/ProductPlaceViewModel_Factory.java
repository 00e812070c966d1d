/*
 * Makes ProductPlaceViewModel objects: get() obtains a PublishRepository from repositoryProvider
 * and gives it to newInstance(), which invokes the constructor directly. The two create()
 * overloads differ only in provider type, with javax.inject providers wrapped by
 * Providers.asDaggerProvider.
 */
package com.rallalor.business.cmpublish.viewmodel;

import com.rallalor.business.cmpublish.repo.PublishRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPlaceViewModel_Factory implements Factory<ProductPlaceViewModel> {
  private final Provider<PublishRepository> repositoryProvider;

  public ProductPlaceViewModel_Factory(Provider<PublishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductPlaceViewModel get() {
    // Each call constructs a new view model and asks the provider again, so nothing is cached in
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ProductPlaceViewModel_Factory create(
      javax.inject.Provider<PublishRepository> repositoryProvider) {
    return new ProductPlaceViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ProductPlaceViewModel_Factory create(
      Provider<PublishRepository> repositoryProvider) {
    return new ProductPlaceViewModel_Factory(repositoryProvider);
  }

  public static ProductPlaceViewModel newInstance(PublishRepository repository) {
    return new ProductPlaceViewModel(repository);
  }
}
