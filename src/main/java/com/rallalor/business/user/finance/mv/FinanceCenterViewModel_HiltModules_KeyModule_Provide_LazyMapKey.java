package com.rallalor.business.user.finance.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key of the view model key set.
 */
@DaggerGenerated
@IdentifierNameString
public final class FinanceCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FinanceCenterViewModel keepFieldType;

  /**
   * Must match FinanceCenterViewModel's fully qualified name, because the lazy key-set entry is
   * looked up by this string.
   */
  public static String lazyClassKeyName = "com.rallalor.business.user.finance.mv.FinanceCenterViewModel";
}
