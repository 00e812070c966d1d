/*
 * Names WorkCenterViewModel as a string for the lazy class key of KeyModule.provide, the same key
 * the binds entry uses. keepFieldType keeps the class referenced when the code is shrunk.
 */
package com.rallalor.business.maintab.main.tab.workcenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WorkCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel";

  @KeepFieldType
  static WorkCenterViewModel keepFieldType;
}
