/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule key-set entry,
 * with a field typed to PromotionPointsViewModel.
 */
package com.rallalor.business.statistics.points.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.statistics.points.vm.PromotionPointsViewModel";

  @KeepFieldType
  static PromotionPointsViewModel keepFieldType;
}
