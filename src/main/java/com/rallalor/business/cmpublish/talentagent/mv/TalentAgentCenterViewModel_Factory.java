/*
 * Builds TalentAgentCenterViewModel objects for Dagger: each get call pulls a
 * TalentAgentRepository from the stored provider and passes it to newInstance, which runs the view
 * model's constructor.
 */
package com.rallalor.business.cmpublish.talentagent.mv;

import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalentAgentCenterViewModel_Factory implements Factory<TalentAgentCenterViewModel> {
  /**
   * Asked for a repository on every get call, not once when the factory is built.
   */
  private final Provider<TalentAgentRepository> repositoryProvider;

  public TalentAgentCenterViewModel_Factory(Provider<TalentAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalentAgentCenterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so both create overloads build
   * the factory the same way.
   */
  public static TalentAgentCenterViewModel_Factory create(
      javax.inject.Provider<TalentAgentRepository> repositoryProvider) {
    return new TalentAgentCenterViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TalentAgentCenterViewModel_Factory create(
      Provider<TalentAgentRepository> repositoryProvider) {
    return new TalentAgentCenterViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a factory
   * instance.
   */
  public static TalentAgentCenterViewModel newInstance(TalentAgentRepository repository) {
    return new TalentAgentCenterViewModel(repository);
  }
}
