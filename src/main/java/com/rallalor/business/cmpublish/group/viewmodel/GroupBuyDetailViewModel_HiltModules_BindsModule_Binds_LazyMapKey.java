/*
 * Holds GroupBuyDetailViewModel's fully qualified name, which serves as the string map key for the
 * binds entry and must match that class exactly.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GroupBuyDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel";

  @KeepFieldType
  static GroupBuyDetailViewModel keepFieldType;
}
