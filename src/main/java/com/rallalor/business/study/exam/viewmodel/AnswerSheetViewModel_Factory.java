/*
 * Supplies AnswerSheetViewModel objects through the Factory interface. Because its constructor
 * takes no arguments, get and newInstance just construct one, and create returns a single shared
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
public final class AnswerSheetViewModel_Factory implements Factory<AnswerSheetViewModel> {
  @Override
  public AnswerSheetViewModel get() {
    return newInstance();
  }

  public static AnswerSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnswerSheetViewModel newInstance() {
    return new AnswerSheetViewModel();
  }

  // The JVM initialises INSTANCE on the first access to this holder, so the shared factory is made
  // once and lazily, with no locking in this code.
  public static final class InstanceHolder {
    static final AnswerSheetViewModel_Factory INSTANCE = new AnswerSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
