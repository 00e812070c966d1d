/*
 * Carries the string key and the typed field for the KeyModule entry of MerchantGroupBuyViewModel,
 * so the lazy map key survives class shrinking.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantGroupBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantGroupBuyViewModel keepFieldType;

  /**
   * Has to stay identical to the BindsModule key string, or the key set and the view model map
   * disagree.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel";
}
