/*
 * Holds the fully qualified CRMViewModel class name that serves as the lazy map key for the
 * BindsModule binding, plus a typed static field that keeps a reference to that class.
 */
package com.rallalor.business.maintab.main.tab.crm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CRMViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CRMViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel";

}
