/*
 * Holds the CRMViewModel class name used as the lazy map key for the KeyModule key-set entry; the
 * string matches the BindsModule key, so both maps are keyed by the same class.
 */
package com.rallalor.business.maintab.main.tab.crm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CRMViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CRMViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel";

}
