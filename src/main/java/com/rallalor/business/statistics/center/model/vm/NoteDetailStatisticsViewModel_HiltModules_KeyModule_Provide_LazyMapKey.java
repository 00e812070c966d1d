/*
 * Keeps the KeyModule map key as a class-name string. The kept field of the view model type keeps
 * that name in step with the class after shrinking.
 */
package com.rallalor.business.statistics.center.model.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NoteDetailStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NoteDetailStatisticsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel";
}
