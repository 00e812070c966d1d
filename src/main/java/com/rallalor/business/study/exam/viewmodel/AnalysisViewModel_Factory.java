/*
 * Supplies AnalysisViewModel objects through the Factory interface. The constructor takes no
 * arguments, so get and newInstance just build a new one, and create returns a single shared
 * factory.
 */
package com.rallalor.business.study.exam.viewmodel;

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
public final class AnalysisViewModel_Factory implements Factory<AnalysisViewModel> {
  @Override
  public AnalysisViewModel get() {
    return newInstance();
  }

  public static AnalysisViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalysisViewModel newInstance() {
    return new AnalysisViewModel();
  }

  // The JVM builds INSTANCE on the first access to this holder, so the shared factory is created
  // once and lazily, with no locking in this code.
  public static final class InstanceHolder {
    static final AnalysisViewModel_Factory INSTANCE = new AnalysisViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
