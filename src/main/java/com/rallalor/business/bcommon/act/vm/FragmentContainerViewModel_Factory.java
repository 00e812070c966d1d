/*
 * Builds FragmentContainerViewModel objects for Dagger through the no-argument constructor in
 * newInstance, so each get returns a new view model rather than a shared one.
 */
package com.rallalor.business.bcommon.act.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentContainerViewModel_Factory implements Factory<FragmentContainerViewModel> {
  @Override
  public FragmentContainerViewModel get() {
    return newInstance();
  }

  public static FragmentContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentContainerViewModel newInstance() {
    return new FragmentContainerViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The factory keeps no state, so this one lazily created instance is shared by every caller of
     * create.
     */
    static final FragmentContainerViewModel_Factory INSTANCE = new FragmentContainerViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
