/*
 * Fills AppUpdateUsageExample's updateManager field from a Provider of AppUpdateManager. A caller
 * builds the injector through either create overload, then calls injectMembers on each instance.
 * That call draws one AppUpdateManager from the provider and writes it into the field through the
 * static injectUpdateManager.
 */
package com.rallalor.business.bcommon.update.example;

import com.rallalor.business.bcommon.update.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppUpdateUsageExample_MembersInjector implements MembersInjector<AppUpdateUsageExample> {
  private final Provider<AppUpdateManager> updateManagerProvider;

  public AppUpdateUsageExample_MembersInjector(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<AppUpdateUsageExample> create(
      Provider<AppUpdateManager> updateManagerProvider) {
    return new AppUpdateUsageExample_MembersInjector(updateManagerProvider);
  }

  /**
   * This overload takes a javax.inject Provider and wraps it with Providers.asDaggerProvider, so
   * both overloads end up storing the same Dagger Provider type.
   */
  public static MembersInjector<AppUpdateUsageExample> create(
      javax.inject.Provider<AppUpdateManager> updateManagerProvider) {
    return new AppUpdateUsageExample_MembersInjector(Providers.asDaggerProvider(updateManagerProvider));
  }

  @Override
  public void injectMembers(AppUpdateUsageExample instance) {
    // get() runs once per injected instance, so whether instances share one manager depends on the
    // provider's scope and not on this class.
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.business.bcommon.update.example.AppUpdateUsageExample.updateManager")
  public static void injectUpdateManager(AppUpdateUsageExample instance,
      AppUpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
