/*
 * Supplies MineViewModelCopy instances, which take no dependencies. The single factory returned by
 * create builds a new view model on every get.
 */
package com.rallalor.business.maintab.main.tab.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MineViewModelCopy_Factory implements Factory<MineViewModelCopy> {
    public static MineViewModelCopy_Factory create() {
        return MineViewModelCopy_Factory.InstanceHolder.INSTANCE;
    }

    public static MineViewModelCopy newInstance() {
        return new MineViewModelCopy();
    }

    @Override
    public MineViewModelCopy get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized, and shared by every create call.
         */
        static final MineViewModelCopy_Factory INSTANCE = new MineViewModelCopy_Factory();

        private InstanceHolder() {
        }
    }
}
