/*
 * Holds DiscoverSubViewModel's fully qualified name as the string key for the BindsModule map
 * entry. The typed field keeps the class reachable during shrinking, so the name in the string
 * stays valid.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DiscoverSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel";

  @KeepFieldType
  static DiscoverSubViewModel keepFieldType;
}
