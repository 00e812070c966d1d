/*
 * Supplies ChangeAccountOrPsdRepository instances to Dagger. get pulls a PsdApiService from the
 * held provider and passes it to newInstance, which calls the repository constructor. The two
 * create overloads differ only in the provider type they accept.
 */
package com.rallalor.business.user.psd.repo;

import com.rallalor.business.user.psd.api.PsdApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountOrPsdRepository_Factory implements Factory<ChangeAccountOrPsdRepository> {
  /**
   * Asked for a service on every get call; the factory itself stores neither the service nor any
   * repository.
   */
  private final Provider<PsdApiService> apiServiceProvider;

  public ChangeAccountOrPsdRepository_Factory(Provider<PsdApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangeAccountOrPsdRepository get() {
    // Builds a new repository on each call. The Singleton scope metadata does not make this method
    // reuse an earlier instance.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so that both create overloads
   * end up holding the same Provider type.
   */
  public static ChangeAccountOrPsdRepository_Factory create(
      javax.inject.Provider<PsdApiService> apiServiceProvider) {
    return new ChangeAccountOrPsdRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static ChangeAccountOrPsdRepository_Factory create(
      Provider<PsdApiService> apiServiceProvider) {
    return new ChangeAccountOrPsdRepository_Factory(apiServiceProvider);
  }

  /**
   * Static route to the constructor, so a repository can be built from an existing service without
   * a provider.
   */
  public static ChangeAccountOrPsdRepository newInstance(PsdApiService apiService) {
    return new ChangeAccountOrPsdRepository(apiService);
  }
}
