/*
 * Holds the same class name as the string key for KeyModule's key-set entry. keepFieldType keeps
 * IdentityVerifyViewModel referenced while only its name is used.
 */
package com.rallalor.business.user.identity.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IdentityVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.user.identity.vm.IdentityVerifyViewModel";

  @KeepFieldType
  static IdentityVerifyViewModel keepFieldType;
}
