/*
 * Records MerchantGroupSearchViewModel's class name as the lazy map key for the BindsModule
 * binding, with a typed field that keeps that class reachable.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantGroupSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantGroupSearchViewModel keepFieldType;

  /**
   * Lookup is by this exact string, so it must match the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel";
}
