/*
 * Builds StudyTaskDetailViewModel instances by taking a StudyCenterRepository from the stored
 * provider on each get() and passing it to newInstance. The create overloads accept a javax.inject
 * provider, which is wrapped by Providers.asDaggerProvider, or a Dagger provider used as is. Both
 * overloads end in the same constructor.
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
public final class StudyTaskDetailViewModel_Factory implements Factory<StudyTaskDetailViewModel> {
  private final Provider<StudyCenterRepository> repoProvider;

  public StudyTaskDetailViewModel_Factory(Provider<StudyCenterRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StudyTaskDetailViewModel get() {
    // A new repository lookup and a new view model happen on every call, and nothing is cached
    // here.
    return newInstance(repoProvider.get());
  }

  public static StudyTaskDetailViewModel_Factory create(
      javax.inject.Provider<StudyCenterRepository> repoProvider) {
    return new StudyTaskDetailViewModel_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static StudyTaskDetailViewModel_Factory create(
      Provider<StudyCenterRepository> repoProvider) {
    return new StudyTaskDetailViewModel_Factory(repoProvider);
  }

  public static StudyTaskDetailViewModel newInstance(StudyCenterRepository repo) {
    return new StudyTaskDetailViewModel(repo);
  }
}
