/*
 * Supplies ExamResultViewModel objects through the Factory interface. Its constructor takes no
 * arguments, so get and newInstance simply construct one, and create returns a single shared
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
public final class ExamResultViewModel_Factory implements Factory<ExamResultViewModel> {
  @Override
  public ExamResultViewModel get() {
    return newInstance();
  }

  public static ExamResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamResultViewModel newInstance() {
    return new ExamResultViewModel();
  }

  // The JVM initialises INSTANCE on the first access to this holder, so the shared factory is
  // built once and lazily, with no locking in this code.
  public static final class InstanceHolder {
    static final ExamResultViewModel_Factory INSTANCE = new ExamResultViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
