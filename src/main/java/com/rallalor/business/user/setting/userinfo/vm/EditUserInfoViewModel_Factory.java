/*
 * Builds EditUserInfoViewModel instances for Dagger. Each get call asks the held provider for a
 * USettingRepository and passes it to newInstance, so every call returns a new view model. The two
 * create overloads accept either a javax.inject or a Dagger provider, and the first adapts its
 * argument with Providers.asDaggerProvider.
 */
package com.rallalor.business.user.setting.userinfo.vm;

import com.rallalor.business.user.setting.api.USettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserInfoViewModel_Factory implements Factory<EditUserInfoViewModel> {
  /**
   * Queried on every get, never at construction, so the repository is resolved only when a view
   * model is requested.
   */
  private final Provider<USettingRepository> repositoryProvider;

  public EditUserInfoViewModel_Factory(Provider<USettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditUserInfoViewModel_Factory create(
      javax.inject.Provider<USettingRepository> repositoryProvider) {
    return new EditUserInfoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EditUserInfoViewModel_Factory create(
      Provider<USettingRepository> repositoryProvider) {
    return new EditUserInfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call with no caching; get relies on it, and code holding a repository can
   * call it without any provider.
   */
  public static EditUserInfoViewModel newInstance(USettingRepository repository) {
    return new EditUserInfoViewModel(repository);
  }
}
