/*
 * Names the product place view model class as a string key and keeps a field of that type, so the
 * named class stays tied to the key.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProductPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel";

  @KeepFieldType
  static ProductPlaceViewModel keepFieldType;
}
