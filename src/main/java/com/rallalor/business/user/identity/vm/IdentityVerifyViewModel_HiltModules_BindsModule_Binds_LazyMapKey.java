/*
 * Holds IdentityVerifyViewModel's full class name, which serves as the BindsModule map key. The
 * typed static field keeps the class referenced.
 */
package com.rallalor.business.user.identity.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IdentityVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.user.identity.vm.IdentityVerifyViewModel";

  @KeepFieldType
  static IdentityVerifyViewModel keepFieldType;
}
