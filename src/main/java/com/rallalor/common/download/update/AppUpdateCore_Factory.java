/*
 * Supplies AppUpdateCore instances to Dagger: create returns one shared factory, and get builds a
 * fresh AppUpdateCore on every call through newInstance.
 */
package com.rallalor.common.download.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateCore_Factory implements Factory<AppUpdateCore> {
  @Override
  public AppUpdateCore get() {
    return newInstance();
  }

  public static AppUpdateCore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateCore newInstance() {
    return new AppUpdateCore();
  }

  // The static field is initialised the first time this holder class is accessed, so the one
  // shared factory is created lazily and without any locking.
  public static final class InstanceHolder {
    static final AppUpdateCore_Factory INSTANCE = new AppUpdateCore_Factory();

    private InstanceHolder() {
    }
  }
}
