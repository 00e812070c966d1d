/*
 * Builds the finance center view model from a repository supplied on demand: get pulls one
 * repository from the stored provider and hands it to newInstance. The two create overloads accept
 * either provider type, and the javax.inject one is adapted first.
 */
package com.rallalor.business.user.finance.mv;

import com.rallalor.business.user.finance.repo.FinanceCenterRepository;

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
})
public final class FinanceCenterViewModel_Factory implements Factory<FinanceCenterViewModel> {
  // A provider is held instead of a repository, so each get call fetches a repository from the
  // provider at that moment.
  private final Provider<FinanceCenterRepository> repositoryProvider;

  public FinanceCenterViewModel_Factory(Provider<FinanceCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinanceCenterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FinanceCenterViewModel_Factory create(
      javax.inject.Provider<FinanceCenterRepository> repositoryProvider) {
    return new FinanceCenterViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FinanceCenterViewModel_Factory create(
      Provider<FinanceCenterRepository> repositoryProvider) {
    return new FinanceCenterViewModel_Factory(repositoryProvider);
  }

  // Constructs the view model directly, so callers that already hold a repository can skip the
  // provider.
  public static FinanceCenterViewModel newInstance(FinanceCenterRepository repository) {
    return new FinanceCenterViewModel(repository);
  }
}
