/*
 * Creates InviteViewModel instances for Dagger by passing a repository from repositoryProvider to
 * the constructor. No scope is recorded, so every get() builds a new view model and requests a
 * repository from the provider.
 */
package com.rallalor.business.statistics.invite.vm;

import com.rallalor.business.statistics.invite.repo.InviteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<InviteRepository> repositoryProvider;

  public InviteViewModel_Factory(Provider<InviteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteViewModel get() {
    // The repository is fetched at call time, not when the factory is built, so each view model
    // gets whatever the provider yields then.
    return newInstance(repositoryProvider.get());
  }

  public static InviteViewModel_Factory create(Provider<InviteRepository> repositoryProvider) {
    return new InviteViewModel_Factory(repositoryProvider);
  }

  public static InviteViewModel_Factory create(
      javax.inject.Provider<InviteRepository> repositoryProvider) {
    return new InviteViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Usable without a factory instance when a repository is already at hand.
   */
  public static InviteViewModel newInstance(InviteRepository repository) {
    return new InviteViewModel(repository);
  }
}
