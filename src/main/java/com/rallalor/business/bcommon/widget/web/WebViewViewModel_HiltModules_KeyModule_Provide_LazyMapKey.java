/*
 * Gives KeyModule's lazy class key as the fully qualified name of WebViewViewModel. A field of
 * that type, marked @KeepFieldType, keeps code shrinking from separating the class from this name.
 */
package com.rallalor.business.bcommon.widget.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.bcommon.widget.web.WebViewViewModel";

  @KeepFieldType
  static WebViewViewModel keepFieldType;
}
