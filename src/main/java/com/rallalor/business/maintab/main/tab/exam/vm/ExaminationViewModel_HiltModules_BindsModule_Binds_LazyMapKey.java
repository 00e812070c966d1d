/*
 * Holds the fully qualified ExaminationViewModel class name used as the lazy map key for the
 * BindsModule binding, together with a typed static field that references that class.
 */
package com.rallalor.business.maintab.main.tab.exam.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ExaminationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ExaminationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel";

}
