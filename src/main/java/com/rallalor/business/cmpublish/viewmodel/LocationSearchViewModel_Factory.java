/*
 * Supplies LocationSearchViewModel instances through a single shared factory. The view model has
 * no dependencies, so get simply calls newInstance, which invokes the no-argument constructor.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  // Each call returns a fresh instance; any reuse is left to the caller.
  @Override
  public LocationSearchViewModel get() {
    return newInstance();
  }

  public static LocationSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSearchViewModel newInstance() {
    return new LocationSearchViewModel();
  }

  // The JVM initializes this nested class, and so builds INSTANCE, only when create first reads
  // it.
  public static final class InstanceHolder {
    static final LocationSearchViewModel_Factory INSTANCE = new LocationSearchViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
