/*
 * Records ProductDetailViewModel's class name as the BindsModule lazy map key, and its typed field
 * keeps that class from being removed.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProductDetailViewModel keepFieldType;

  /**
   * The lookup depends on this exact string, so it must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel";
}
