/*
 * Builds StudyCenterRepository instances: get asks the StudyCenterApiService provider for a
 * service on each call and passes it to the repository constructor, so every call yields a new
 * repository unless the caller keeps one.
 */
package com.rallalor.business.study.training.study.repo;

import com.rallalor.business.study.training.net.api.StudyCenterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StudyCenterRepository_Factory implements Factory<StudyCenterRepository> {
  private final Provider<StudyCenterApiService> apiProvider;

  public StudyCenterRepository_Factory(Provider<StudyCenterApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StudyCenterRepository get() {
    return newInstance(apiProvider.get());
  }

  public static StudyCenterRepository_Factory create(
      javax.inject.Provider<StudyCenterApiService> apiProvider) {
    // The javax.inject overload wraps its provider, so both create methods end up holding a
    // dagger.internal.Provider.
    return new StudyCenterRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static StudyCenterRepository_Factory create(Provider<StudyCenterApiService> apiProvider) {
    return new StudyCenterRepository_Factory(apiProvider);
  }

  /**
   * Builds a repository without a provider, for callers that already hold the service.
   */
  public static StudyCenterRepository newInstance(StudyCenterApiService api) {
    return new StudyCenterRepository(api);
  }
}
