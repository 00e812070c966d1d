/*
 * Stores MerchantNoteViewModel's class name as the BindsModule lazy map key, plus a typed field
 * that keeps the class referenced.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantNoteViewModel keepFieldType;

  /**
   * The map entry is found through this string, so it must be the exact class name.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel";
}
