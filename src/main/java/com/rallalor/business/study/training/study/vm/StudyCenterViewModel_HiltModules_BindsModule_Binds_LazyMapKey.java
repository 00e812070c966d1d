/*
 * Holds the fully qualified class name that names the BindsModule map key. The keepFieldType field
 * holds a typed reference that ties StudyCenterViewModel to that string.
 */
package com.rallalor.business.study.training.study.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.study.training.study.vm.StudyCenterViewModel";

  @KeepFieldType
  static StudyCenterViewModel keepFieldType;
}
