/*
 * Carries the class-name key for KeyModule's lazy key-set entry, naming OperationSubViewModel by
 * its fully qualified name. The typed static field ties that class to the key.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OperationSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OperationSubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel";
}
