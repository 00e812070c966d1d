/*
 * Builds GroupBuyDetailViewModel through constructor injection: get() asks the provider for a
 * GroupBuyDetailRepository and passes it to the view model's constructor. Unlike the repository
 * factories, no field injection follows. Whether two view models share one repository depends on
 * the provider passed in, since this factory requests a repository on each get().
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import com.rallalor.business.cmpublish.group.repo.GroupBuyDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyDetailViewModel_Factory implements Factory<GroupBuyDetailViewModel> {
  private final Provider<GroupBuyDetailRepository> repositoryProvider;

  public GroupBuyDetailViewModel_Factory(Provider<GroupBuyDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupBuyDetailViewModel get() {
    // The repository is resolved here, at creation time, rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GroupBuyDetailViewModel_Factory create(
      javax.inject.Provider<GroupBuyDetailRepository> repositoryProvider) {
    return new GroupBuyDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GroupBuyDetailViewModel_Factory create(
      Provider<GroupBuyDetailRepository> repositoryProvider) {
    return new GroupBuyDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the view model with a repository it already holds, without going through a
   * provider.
   */
  public static GroupBuyDetailViewModel newInstance(GroupBuyDetailRepository repository) {
    return new GroupBuyDetailViewModel(repository);
  }
}
