package com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectionSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps SelectionSubViewModel referenced so it is not stripped while only its name is used.
   */
  @KeepFieldType
  static SelectionSubViewModel keepFieldType;

  /**
   * Must equal SelectionSubViewModel's full class name.
   */
  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel";
}
