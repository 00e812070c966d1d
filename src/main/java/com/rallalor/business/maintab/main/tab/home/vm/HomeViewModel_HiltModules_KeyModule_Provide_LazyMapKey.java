/*
 * Same name key as the BindsModule key class, here for KeyModule's entry; the string has to match
 * HomeViewModel's name for the two entries to line up.
 */
package com.rallalor.business.maintab.main.tab.home.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel";
}
