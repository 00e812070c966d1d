/*
 * Holds the class name used as the lazy map key for the KeyModule entry. It must match
 * PlazaCenterViewModel's fully qualified name, and the typed field refers to that same class.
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
public final class PlazaCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlazaCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel";
}
