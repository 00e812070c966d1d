/*
 * Factory for the MineViewModel key-set entry: get delegates to KeyModule.provide and always
 * yields true. One shared instance, held by the nested holder class, is returned from every create
 * call.
 */
package com.rallalor.business.maintab.main.tab.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static MineViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return MineViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MineViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, so it is created once, on first use,
         * even under concurrent calls.
         */
        static final MineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
