/*
 * Builds ChangeAccountOrPsdViewModel instances: get() takes a ChangeAccountOrPsdRepository from
 * the held provider and hands it to newInstance, which runs the constructor. The two create
 * overloads take either a javax.inject provider, wrapped by Providers.asDaggerProvider, or a
 * Dagger provider used as is, and both then build the same factory.
 */
package com.rallalor.business.user.psd.mv;

import com.rallalor.business.user.psd.repo.ChangeAccountOrPsdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeAccountOrPsdViewModel_Factory implements Factory<ChangeAccountOrPsdViewModel> {
  private final Provider<ChangeAccountOrPsdRepository> repositoryProvider;

  public ChangeAccountOrPsdViewModel_Factory(Provider<ChangeAccountOrPsdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeAccountOrPsdViewModel get() {
    // The provider is queried on every call, so each call yields a new view model and nothing is
    // reused.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeAccountOrPsdViewModel_Factory create(
      javax.inject.Provider<ChangeAccountOrPsdRepository> repositoryProvider) {
    return new ChangeAccountOrPsdViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeAccountOrPsdViewModel_Factory create(
      Provider<ChangeAccountOrPsdRepository> repositoryProvider) {
    return new ChangeAccountOrPsdViewModel_Factory(repositoryProvider);
  }

  public static ChangeAccountOrPsdViewModel newInstance(ChangeAccountOrPsdRepository repository) {
    return new ChangeAccountOrPsdViewModel(repository);
  }
}
