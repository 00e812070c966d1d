package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClueSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The lazy key is this class name held as a string, not a Class object, so it only resolves
   * while it equals ClueSubViewModel's fully qualified name.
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
