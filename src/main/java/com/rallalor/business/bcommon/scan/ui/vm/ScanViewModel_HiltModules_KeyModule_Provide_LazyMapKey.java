/*
 * Keeps ScanViewModel's fully qualified class name as the lazy class key string for the key-module
 * map entry. A ScanViewModel-typed field is marked with @KeepFieldType alongside it.
 */
package com.rallalor.business.bcommon.scan.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "unused"
})
@IdentifierNameString
@DaggerGenerated
public final class ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel";

  @KeepFieldType
  static ScanViewModel keepFieldType;
}
