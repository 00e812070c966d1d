/*
 * Builds CRMViewModel instances for Dagger: the factory keeps a provider of MainTabRepository, and
 * each get call pulls a repository from it and passes it to the constructor through newInstance.
 * The two create overloads accept either Dagger's own Provider or a javax.inject provider, and the
 * latter is adapted before the factory is built.
 */
package com.rallalor.business.maintab.main.tab.crm.vm;

import com.rallalor.business.maintab.main.api.MainTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMViewModel_Factory implements Factory<CRMViewModel> {
  private final Provider<MainTabRepository> repositoryProvider;

  public CRMViewModel_Factory(Provider<MainTabRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CRMViewModel get() {
    // Nothing is cached here, so every call builds a new view model and asks the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static CRMViewModel_Factory create(Provider<MainTabRepository> repositoryProvider) {
    return new CRMViewModel_Factory(repositoryProvider);
  }

  public static CRMViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> repositoryProvider) {
    return new CRMViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CRMViewModel newInstance(MainTabRepository repository) {
    return new CRMViewModel(repository);
  }
}
