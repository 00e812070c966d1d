/*
 * Holds the lazy key string and a typed field for MerchantNoteViewModel's KeyModule entry, so that
 * shrinking keeps the key valid.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantNoteViewModel keepFieldType;

  /**
   * This string has to equal the BindsModule key for the same view model.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel";
}
