/*
 * Builds TalentLevelViewModel objects from a TalentLevelRepository, which is fetched from
 * repositoryProvider each time get() runs and handed to newInstance. @ScopeMetadata names no
 * scope, and the factory keeps no instance, so every get() yields a new view model with one
 * repository lookup per call.
 */
package com.rallalor.business.cmpublish.talent.level.mv;

import com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository;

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
    "KotlinInternalInJava"
})
public final class TalentLevelViewModel_Factory implements Factory<TalentLevelViewModel> {
  private final Provider<TalentLevelRepository> repositoryProvider;

  public TalentLevelViewModel_Factory(Provider<TalentLevelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalentLevelViewModel get() {
    // Reading the provider here rather than in the constructor defers the repository lookup until
    // a view model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static TalentLevelViewModel_Factory create(
      javax.inject.Provider<TalentLevelRepository> repositoryProvider) {
    return new TalentLevelViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TalentLevelViewModel_Factory create(
      Provider<TalentLevelRepository> repositoryProvider) {
    return new TalentLevelViewModel_Factory(repositoryProvider);
  }

  public static TalentLevelViewModel newInstance(TalentLevelRepository repository) {
    return new TalentLevelViewModel(repository);
  }
}
