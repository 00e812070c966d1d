/*
 * Holds MineViewModel's fully qualified name as the lazy class key for the binds-module entry,
 * with a field of that type that keeps the class referenced.
 */
package com.rallalor.business.maintab.main.tab.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static MineViewModel keepFieldType;
    public static String lazyClassKeyName = "com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel";
}
