/*
 * Keeps the class-name key for DraftListViewModel's key-set entry; the typed field keeps the
 * class, and the annotation lets renaming update the string.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DraftListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DraftListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.DraftListViewModel";
}
