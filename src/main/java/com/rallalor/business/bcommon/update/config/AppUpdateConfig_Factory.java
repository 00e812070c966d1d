/*
 * Supplies AppUpdateConfig through its no-argument constructor. The stateless factory is shared
 * through InstanceHolder, and its metadata names the singleton scope. Each get call on the factory
 * itself still builds a new config.
 */
package com.rallalor.business.bcommon.update.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateConfig_Factory implements Factory<AppUpdateConfig> {
  @Override
  public AppUpdateConfig get() {
    return newInstance();
  }

  public static AppUpdateConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateConfig newInstance() {
    return new AppUpdateConfig();
  }

  public static final class InstanceHolder {
    static final AppUpdateConfig_Factory INSTANCE = new AppUpdateConfig_Factory();

    private InstanceHolder() {
    }
  }
}
