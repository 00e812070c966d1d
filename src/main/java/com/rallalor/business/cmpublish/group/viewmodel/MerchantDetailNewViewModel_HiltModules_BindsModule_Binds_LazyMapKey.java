/*
 * Stores MerchantDetailNewViewModel's fully qualified name as the string key for the binds map
 * entry; it must match that class name exactly to resolve.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantDetailNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel";

  @KeepFieldType
  static MerchantDetailNewViewModel keepFieldType;
}
