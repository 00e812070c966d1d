/*
 * Gives ExamViewModel's class name as a string key for BindsModule's map entry, so the class loads
 * only on lookup; the typed field keeps the class from being stripped.
 */
package com.rallalor.business.study.exam.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ExamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ExamViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.study.exam.viewmodel.ExamViewModel";
}
