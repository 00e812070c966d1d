/*
 * Holds the string key for KeyModule's key-set entry; it must stay equal to the BindsModule key
 * class's name so the key set lines up with the bound view models.
 */
package com.rallalor.business.bcommon.act.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FragmentContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FragmentContainerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel";
}
