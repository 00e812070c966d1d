/*
 * Holds GroupBuyDetailViewModel's fully qualified name as the string key for KeyModule's map
 * entry; it must equal the binds entry's key for the two to pair up.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GroupBuyDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel";

  @KeepFieldType
  static GroupBuyDetailViewModel keepFieldType;
}
