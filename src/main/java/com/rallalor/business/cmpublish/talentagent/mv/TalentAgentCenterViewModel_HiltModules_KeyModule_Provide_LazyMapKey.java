/*
 * Holds the class-name string used as the lazy map key of KeyModule's key-set entry; keepFieldType
 * ties that name to TalentAgentCenterViewModel when classes are shrunk or renamed.
 */
package com.rallalor.business.cmpublish.talentagent.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TalentAgentCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TalentAgentCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel";
}
