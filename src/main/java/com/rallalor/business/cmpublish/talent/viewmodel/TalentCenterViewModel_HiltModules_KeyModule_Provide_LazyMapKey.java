/*
 * Holds the fully qualified name of TalentCenterViewModel as the string key for KeyModule's
 * key-set entry, and the annotated field ties that string to the class type.
 */
package com.rallalor.business.cmpublish.talent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TalentCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TalentCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel";
}
