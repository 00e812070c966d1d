/*
 * Holds MerchantViewModel's fully qualified name as the lazy key for the BindsModule map entry.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.MerchantViewModel";
}
