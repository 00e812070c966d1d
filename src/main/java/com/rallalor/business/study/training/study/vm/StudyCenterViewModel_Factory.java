/*
 * Builds StudyCenterViewModel instances by taking a StudyCenterRepository from the stored provider
 * on each get() and handing it to newInstance. The two create overloads take either a javax.inject
 * provider, adapted with Providers.asDaggerProvider, or a Dagger provider directly. Both overloads
 * reach the same constructor.
 */
package com.rallalor.business.study.training.study.vm;

import com.rallalor.business.study.training.study.repo.StudyCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyCenterViewModel_Factory implements Factory<StudyCenterViewModel> {
  private final Provider<StudyCenterRepository> repoProvider;

  public StudyCenterViewModel_Factory(Provider<StudyCenterRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StudyCenterViewModel get() {
    // Each call looks up the repository again and builds a new view model, and this factory caches
    // neither.
    return newInstance(repoProvider.get());
  }

  public static StudyCenterViewModel_Factory create(
      javax.inject.Provider<StudyCenterRepository> repoProvider) {
    return new StudyCenterViewModel_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static StudyCenterViewModel_Factory create(
      Provider<StudyCenterRepository> repoProvider) {
    return new StudyCenterViewModel_Factory(repoProvider);
  }

  public static StudyCenterViewModel newInstance(StudyCenterRepository repo) {
    return new StudyCenterViewModel(repo);
  }
}
