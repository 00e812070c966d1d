/*
 * Fills the updateManager field of a CrmSettingActivity with an AppUpdateManager taken from its
 * provider. injectMembers pulls one instance per call and passes it to the static
 * injectUpdateManager, which assigns the field directly, so the field must be visible from this
 * package. The create overload taking a javax.inject provider wraps it with
 * Providers.asDaggerProvider.
 */
package com.rallalor.business.maintab.main.tab.crm.ui;

import com.rallalor.business.bcommon.update.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrmSettingActivity_MembersInjector implements MembersInjector<CrmSettingActivity> {
  private final Provider<AppUpdateManager> updateManagerProvider;

  public CrmSettingActivity_MembersInjector(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<CrmSettingActivity> create(
      Provider<AppUpdateManager> updateManagerProvider) {
    return new CrmSettingActivity_MembersInjector(updateManagerProvider);
  }

  public static MembersInjector<CrmSettingActivity> create(
      javax.inject.Provider<AppUpdateManager> updateManagerProvider) {
    return new CrmSettingActivity_MembersInjector(Providers.asDaggerProvider(updateManagerProvider));}

  @Override
  public void injectMembers(CrmSettingActivity instance) {
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  // The annotation records, by fully qualified name, the field this method writes.
  @InjectedFieldSignature("com.rallalor.business.maintab.main.tab.crm.ui.CrmSettingActivity.updateManager")
  public static void injectUpdateManager(CrmSettingActivity instance,
      AppUpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
