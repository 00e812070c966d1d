/*
 * Names the TalentLevelViewModel class as the lazy map key for KeyModule's key-set entry, matching
 * the BindsModule key string, with a typed field that keeps the class referenced.
 */
package com.rallalor.business.cmpublish.talent.level.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TalentLevelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  @SuppressWarnings("unused")
  static TalentLevelViewModel keepFieldType;

  /** Fully qualified name of the lazy class key. */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel";
}
