/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule entry.
 * The keepFieldType field keeps the ViewModel type referenced next to that name.
 */
package com.rallalor.business.bcommon.widget.richtext.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RichTextDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RichTextDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel";
}
