/*
 * Holds the lazy key string and a typed field for MerchantGroupSearchViewModel's KeyModule entry,
 * keeping the named class from being stripped.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantGroupSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantGroupSearchViewModel keepFieldType;

  /**
   * Has to equal the BindsModule key so the key set and the view model map line up.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel";
}
