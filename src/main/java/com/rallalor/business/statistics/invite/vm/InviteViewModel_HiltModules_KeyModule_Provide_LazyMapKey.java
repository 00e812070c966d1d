/*
 * Holds the class name used as the lazy map key for KeyModule's key-set entry, with a field typed
 * InviteViewModel marked so that type is kept alongside the name.
 */
package com.rallalor.business.statistics.invite.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InviteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.statistics.invite.vm.InviteViewModel";
}
