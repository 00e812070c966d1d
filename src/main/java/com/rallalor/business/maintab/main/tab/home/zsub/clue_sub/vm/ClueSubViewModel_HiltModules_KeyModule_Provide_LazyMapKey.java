package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClueSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the BindsModule key holder. The key-set entry and the binding entry must name
   * ClueSubViewModel identically for the lookup to match.
   */
  private static final String PREFIX = "com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel";

  /**
   * Returns the key name for the lazy map key annotated with {@link ClueSubViewModel}.
   */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = PREFIX;

  /**
   * Holds the field type for the lazy map key annotate with {@link ClueSubViewModel}.
   */
  @KeepFieldType
  @SuppressWarnings("unused")
  static ClueSubViewModel keepFieldType;
}
