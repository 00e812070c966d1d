/*
 * Dagger factory that builds EmptyViewModel with its no-argument constructor. create hands back
 * the one factory object held in InstanceHolder, while get and newInstance return a fresh view
 * model on every call.
 */
package com.rallalor.business.bcommon.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
  @Override
  public EmptyViewModel get() {
    return newInstance();
  }

  public static EmptyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyViewModel newInstance() {
    return new EmptyViewModel();
  }

  public static final class InstanceHolder {
    static final EmptyViewModel_Factory INSTANCE = new EmptyViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
