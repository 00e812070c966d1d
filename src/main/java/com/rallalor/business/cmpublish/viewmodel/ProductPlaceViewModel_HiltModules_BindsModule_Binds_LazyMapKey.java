/*
 * Stores ProductPlaceViewModel's fully qualified name as the lazy key for its BindsModule map
 * entry.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProductPlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel";
}
