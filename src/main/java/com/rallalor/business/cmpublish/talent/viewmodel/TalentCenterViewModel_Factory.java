/*
 * Builds TalentCenterViewModel instances for dependency injection. The factory holds a provider of
 * TalentRepository, and each get() asks that provider for a repository and passes it to
 * newInstance, which calls the view model's constructor. The two create overloads differ only in
 * whether the provider must first be adapted from the javax.inject type.
 */
package com.rallalor.business.cmpublish.talent.viewmodel;

import com.rallalor.business.cmpublish.talent.api.TalentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalentCenterViewModel_Factory implements Factory<TalentCenterViewModel> {
  /**
   * This provider is queried on every get(). Whether view models share one repository therefore
   * depends on how the repository is bound, not on this factory.
   */
  private final Provider<TalentRepository> repositoryProvider;

  public TalentCenterViewModel_Factory(Provider<TalentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalentCenterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TalentCenterViewModel_Factory create(
      javax.inject.Provider<TalentRepository> repositoryProvider) {
    return new TalentCenterViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TalentCenterViewModel_Factory create(
      Provider<TalentRepository> repositoryProvider) {
    return new TalentCenterViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path takes an already-resolved repository, so callers can build the view model
   * without a factory instance.
   */
  public static TalentCenterViewModel newInstance(TalentRepository repository) {
    return new TalentCenterViewModel(repository);
  }
}
