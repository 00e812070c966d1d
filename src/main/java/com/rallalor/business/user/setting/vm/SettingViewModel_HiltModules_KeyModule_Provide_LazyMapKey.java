/*
 * Keeps the KeyModule map key as a class-name string, resolved by name; the annotated typed field
 * marks that class to be kept.
 */
package com.rallalor.business.user.setting.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.user.setting.vm.SettingViewModel";
}
