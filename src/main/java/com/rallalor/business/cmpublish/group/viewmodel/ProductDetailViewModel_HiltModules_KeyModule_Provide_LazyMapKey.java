/*
 * Keeps the lazy key string and a typed field for ProductDetailViewModel's KeyModule entry, so the
 * named class stays in the build.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProductDetailViewModel keepFieldType;

  /**
   * Has to equal the BindsModule key, or the key set and the map no longer match.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel";
}
