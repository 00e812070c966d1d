/*
 * Holds the fully qualified class name behind the KeyModule map key. keepFieldType holds a typed
 * StudyTaskDetailViewModel field that ties that class to the string.
 */
package com.rallalor.business.study.training.study.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudyTaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel";

  @KeepFieldType
  static StudyTaskDetailViewModel keepFieldType;
}
