/*
 * Holds the class name used as the lazy map key for the BindsModule binding, plus an
 * EmptyViewModel-typed field marked KeepFieldType so that type is retained alongside the string.
 */
package com.rallalor.business.bcommon.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EmptyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.bcommon.utils.EmptyViewModel";

  @KeepFieldType
  static EmptyViewModel keepFieldType;
}
