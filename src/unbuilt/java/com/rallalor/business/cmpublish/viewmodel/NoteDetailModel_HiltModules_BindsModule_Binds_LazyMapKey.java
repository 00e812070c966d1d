/*
 * Holds NoteDetailModel's fully qualified name as the string key for BindsModule.binds's lazy
 * class-keyed map entry; it must equal that class's name.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NoteDetailModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NoteDetailModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.NoteDetailModel";
}
