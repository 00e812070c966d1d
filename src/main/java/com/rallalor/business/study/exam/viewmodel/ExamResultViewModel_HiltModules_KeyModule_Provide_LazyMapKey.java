/*
 * Gives ExamResultViewModel's class name as the string key for KeyModule's map entry; the typed
 * field keeps that class from being stripped, so the name still resolves at lookup.
 */
package com.rallalor.business.study.exam.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ExamResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ExamResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.study.exam.viewmodel.ExamResultViewModel";
}
