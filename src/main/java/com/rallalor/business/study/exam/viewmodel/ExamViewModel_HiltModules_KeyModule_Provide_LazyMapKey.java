/*
 * Gives ExamViewModel's class name as the string key for KeyModule's map entry; the typed field
 * keeps that class from being removed, so the name still resolves.
 */
package com.rallalor.business.study.exam.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ExamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ExamViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.study.exam.viewmodel.ExamViewModel";
}
