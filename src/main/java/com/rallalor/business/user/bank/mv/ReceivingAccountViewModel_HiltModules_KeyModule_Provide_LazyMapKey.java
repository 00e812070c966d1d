/*
 * Holds the fully qualified name of ReceivingAccountViewModel as the lazy map key string for
 * KeyModule's provide entry; it matches the string kept for the binds entry.
 */
package com.rallalor.business.user.bank.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivingAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReceivingAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.user.bank.mv.ReceivingAccountViewModel";
}
