/*
 * Holds the BindsModule map key as a class-name string. The kept field binds it to
 * NoteStatisticsViewModel, so a shrinking rename updates both.
 */
package com.rallalor.business.statistics.center.model.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NoteStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NoteStatisticsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel";
}
