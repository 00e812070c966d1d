/*
 * Names ChangeAccountOrPsdViewModel as a text string for the lazy class key of BindsModule.binds,
 * and keeps a typed field so that class stays present.
 */
package com.rallalor.business.user.psd.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChangeAccountOrPsdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel";

  @KeepFieldType
  static ChangeAccountOrPsdViewModel keepFieldType;
}
