/*
 * Supplies ScanViewModel instances for injection. Both get and newInstance call the no-argument
 * constructor, while create hands out one shared factory held in InstanceHolder.
 */
package com.rallalor.business.bcommon.scan.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  @Override
  public ScanViewModel get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call. The JVM initializes InstanceHolder on first
   * access, so that shared instance is only built when create is first called.
   */
  public static ScanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanViewModel newInstance() {
    return new ScanViewModel();
  }

  public static final class InstanceHolder {
    static final ScanViewModel_Factory INSTANCE = new ScanViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
