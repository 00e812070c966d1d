/*
 * Holds MerchantLocationSearchViewModel's fully qualified name as the lazy key for the KeyModule
 * key-set entry; it must match the BindsModule key so both maps name the same class.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantLocationSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantLocationSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel";
}
