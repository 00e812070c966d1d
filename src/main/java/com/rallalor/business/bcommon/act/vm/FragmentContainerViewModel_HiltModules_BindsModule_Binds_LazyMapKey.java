/*
 * Holds the string key for BindsModule's map entry, which must equal FragmentContainerViewModel's
 * fully qualified name; the typed field ties that class to this holder.
 */
package com.rallalor.business.bcommon.act.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FragmentContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FragmentContainerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel";
}
