/*
 * Sets the updateManager field of a SettingActivity from a provider of AppUpdateManager. Either
 * create overload builds the injector; the javax.inject overload first adapts its provider to the
 * Dagger Provider type. injectMembers then fetches one manager from the provider and hands it to
 * the static injectUpdateManager, which does the plain field write.
 */
package com.rallalor.business.user.setting.ui;

import com.rallalor.business.bcommon.update.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Kept for the injector's lifetime, with get() called once per injectMembers call, so whether
   * two activities share one manager depends on how the provider is bound.
   */
  private final Provider<AppUpdateManager> updateManagerProvider;

  public SettingActivity_MembersInjector(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<AppUpdateManager> updateManagerProvider) {
    return new SettingActivity_MembersInjector(updateManagerProvider);
  }

  public static MembersInjector<SettingActivity> create(
      javax.inject.Provider<AppUpdateManager> updateManagerProvider) {
    return new SettingActivity_MembersInjector(Providers.asDaggerProvider(updateManagerProvider));
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  /**
   * Static so a caller holding a manager already can set the field without a provider; the
   * annotation names the field it writes.
   */
  @InjectedFieldSignature("com.rallalor.business.user.setting.ui.SettingActivity.updateManager")
  public static void injectUpdateManager(
      SettingActivity instance, AppUpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
