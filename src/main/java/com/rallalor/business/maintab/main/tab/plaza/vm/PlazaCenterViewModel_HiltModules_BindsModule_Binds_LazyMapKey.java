/*
 * Holds the class name used as the lazy map key for the BindsModule binding. The string must stay
 * equal to PlazaCenterViewModel's fully qualified name.
 */
package com.rallalor.business.maintab.main.tab.plaza.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlazaCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PlazaCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel";
}
