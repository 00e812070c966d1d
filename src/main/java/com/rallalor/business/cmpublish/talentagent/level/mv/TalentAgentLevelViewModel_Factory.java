/*
 * Builds TalentAgentLevelViewModel instances. Each get() asks the stored provider for a
 * TalentAgentRepository and passes it to newInstance, which invokes the constructor. Callers
 * choose between the two create overloads according to the provider type they hold; the
 * javax.inject one is wrapped first.
 */
package com.rallalor.business.cmpublish.talentagent.level.mv;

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
public final class TalentAgentLevelViewModel_Factory implements Factory<TalentAgentLevelViewModel> {
  /**
   * This provider is read afresh on each get(), so every view model created here receives whatever
   * repository the provider returns at that moment.
   */
  private final Provider<TalentAgentRepository> repositoryProvider;

  public TalentAgentLevelViewModel_Factory(Provider<TalentAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalentAgentLevelViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TalentAgentLevelViewModel_Factory create(
      javax.inject.Provider<TalentAgentRepository> repositoryProvider) {
    return new TalentAgentLevelViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TalentAgentLevelViewModel_Factory create(
      Provider<TalentAgentRepository> repositoryProvider) {
    return new TalentAgentLevelViewModel_Factory(repositoryProvider);
  }

  /**
   * This static builder takes an already-resolved repository and skips the provider entirely.
   */
  public static TalentAgentLevelViewModel newInstance(TalentAgentRepository repository) {
    return new TalentAgentLevelViewModel(repository);
  }
}
