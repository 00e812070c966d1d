/*
 * Holds the ExaminationViewModel class name used as the lazy map key for the KeyModule key-set
 * entry; it equals the BindsModule key string, so both maps refer to the same class.
 */
package com.rallalor.business.maintab.main.tab.exam.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ExaminationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ExaminationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel";

}
