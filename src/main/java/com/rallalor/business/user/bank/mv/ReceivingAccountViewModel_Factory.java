/*
 * Builds ReceivingAccountViewModel objects for Dagger. The factory keeps a provider of the
 * repository. Each get() asks that provider for a repository and passes it to newInstance, which
 * calls the view model constructor. The two create overloads differ only in the provider type they
 * accept.
 */
package com.rallalor.business.user.bank.mv;

import com.rallalor.business.user.bank.repo.ReceivingAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReceivingAccountViewModel_Factory implements Factory<ReceivingAccountViewModel> {
  // Source of the repository dependency; it is read again on every get() call rather than once at
  // construction.
  private final Provider<ReceivingAccountRepository> repositoryProvider;

  public ReceivingAccountViewModel_Factory(
      Provider<ReceivingAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceivingAccountViewModel get() {
    // Nothing is cached here, so each call returns a new view model; whether the repository is
    // shared depends on the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static ReceivingAccountViewModel_Factory create(
      javax.inject.Provider<ReceivingAccountRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's provider type, so both overloads end up
    // storing the same kind of provider.
    return new ReceivingAccountViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ReceivingAccountViewModel_Factory create(
      Provider<ReceivingAccountRepository> repositoryProvider) {
    return new ReceivingAccountViewModel_Factory(repositoryProvider) ;
  }

  public static ReceivingAccountViewModel newInstance(ReceivingAccountRepository repository) {
    return new ReceivingAccountViewModel(repository);
  }
}
