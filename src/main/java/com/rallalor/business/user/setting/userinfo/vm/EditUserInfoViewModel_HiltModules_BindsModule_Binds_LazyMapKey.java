/*
 * Records the BindsModule map key as a class-name string, so the key is resolved by name instead
 * of by class object; the annotated typed field marks that class to be kept.
 */
package com.rallalor.business.user.setting.userinfo.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EditUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EditUserInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel";
}
