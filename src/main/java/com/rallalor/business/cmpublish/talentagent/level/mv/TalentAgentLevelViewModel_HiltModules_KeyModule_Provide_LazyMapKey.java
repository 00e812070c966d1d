/*
 * Holds the fully qualified name of TalentAgentLevelViewModel as the string key for KeyModule's
 * key-set entry, with the annotated field tying it to the class type.
 */
package com.rallalor.business.cmpublish.talentagent.level.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TalentAgentLevelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TalentAgentLevelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel";
}
