/*
 * Supplies HomeViewModel's fully qualified name as the lazy class key for BindsModule's map entry;
 * the typed field keeps the class referenced so a code shrinker keeps it and updates the string if
 * it renames it.
 */
package com.rallalor.business.maintab.main.tab.home.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel";
}
