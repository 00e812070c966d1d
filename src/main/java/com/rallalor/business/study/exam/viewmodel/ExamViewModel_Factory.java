/*
 * Builds ExamViewModel objects, each of which needs an ExamRepository. The factory keeps a
 * provider of the repository, asks it for one on each get call and passes the result to
 * newInstance. The two create overloads take either a Dagger provider or a javax.inject provider,
 * and the second is wrapped with Providers.asDaggerProvider first. Unlike the argument-free
 * factories, create builds a new factory on every call.
 */
package com.rallalor.business.study.exam.viewmodel;

import com.rallalor.business.study.exam.api.ExamRepository;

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
public final class ExamViewModel_Factory implements Factory<ExamViewModel> {
  private final Provider<ExamRepository> repositoryProvider;

  public ExamViewModel_Factory(Provider<ExamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamViewModel get() {
    // The repository is fetched per call, so whether two view models share one repository depends
    // on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ExamViewModel_Factory create(Provider<ExamRepository> repositoryProvider) {
    return new ExamViewModel_Factory(repositoryProvider);
  }

  public static ExamViewModel_Factory create(javax.inject.Provider<ExamRepository> repositoryProvider) {
    return new ExamViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ExamViewModel newInstance(ExamRepository repository) {
    return new ExamViewModel(repository);
  }
}
