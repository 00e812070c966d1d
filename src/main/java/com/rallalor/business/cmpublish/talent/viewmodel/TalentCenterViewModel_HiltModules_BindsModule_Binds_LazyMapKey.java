/*
 * Holds the fully qualified name of TalentCenterViewModel as the string key for BindsModule's
 * class-keyed map entry, and the annotated field ties that string to the class type.
 */
package com.rallalor.business.cmpublish.talent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TalentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TalentCenterViewModel keepFieldType;

  /**
   * This string must match the class's real package and name, or the key no longer refers to the
   * class.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel";
}
