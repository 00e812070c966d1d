/*
 * Holds MerchantDetailNewViewModel's fully qualified name as the string key for KeyModule's entry;
 * it must equal the binds key so the key set and the instance map agree.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantDetailNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel";

  @KeepFieldType
  static MerchantDetailNewViewModel keepFieldType;
}
