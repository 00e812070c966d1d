/*
 * Carries the class-name key for BindsModule's lazy map entry, naming NoteSubViewModel by its
 * fully qualified name. The typed static field ties that class to the key.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NoteSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NoteSubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel";
}
