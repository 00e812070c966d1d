/*
 * Carries MerchantLocationSearchViewModel's fully qualified name as the lazy key for the
 * BindsModule map entry, while keepFieldType's declared type ties that key to the real class.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantLocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantLocationSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel";
}
