/*
 * Supplies DraftListViewModel instances for injection. The view model takes no dependencies, so
 * the one shared factory returned by create builds each instance with the no-argument constructor.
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
public final class DraftListViewModel_Factory implements Factory<DraftListViewModel> {
  // Builds a new view model on every call; nothing is cached here.
  @Override
  public DraftListViewModel get() {
    return newInstance();
  }

  public static DraftListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftListViewModel newInstance() {
    return new DraftListViewModel();
  }

  // Holds the shared factory; the JVM initializes this class, and so builds INSTANCE, only when
  // create first reads it.
  public static final class InstanceHolder {
    static final DraftListViewModel_Factory INSTANCE = new DraftListViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
