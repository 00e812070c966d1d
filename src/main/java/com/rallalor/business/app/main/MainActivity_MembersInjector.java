/*
 * Sets MainActivity's updateManager field from a provider when the activity is injected. Both
 * create overloads return the same kind of injector; the javax.inject overload first wraps its
 * provider as a Dagger provider. injectMembers asks the provider on every call. The static
 * injectUpdateManager lets other generated code assign an instance directly.
 */
package com.rallalor.business.app.main;

import com.rallalor.business.bcommon.update.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppUpdateManager> updateManagerProvider;

  public MainActivity_MembersInjector(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppUpdateManager> updateManagerProvider) {
    return new MainActivity_MembersInjector(updateManagerProvider);
  }

  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AppUpdateManager> updateManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(updateManagerProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.business.app.main.MainActivity.updateManager")
  public static void injectUpdateManager(MainActivity instance, AppUpdateManager updateManager) {
    // Direct assignment requires updateManager to be a non-private, non-final field of
    // MainActivity.
    instance.updateManager = updateManager;
  }
}
