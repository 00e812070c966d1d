/*
 * Holds the class-name string that keys MerchantChooseViewModel's map binding, plus a typed field
 * that keeps the class referenced through shrinking.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantChooseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantChooseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel";
}
