/*
 * Registers MineViewModel for lookup in two parts. A class-keyed binding to the instance goes into
 * the view model component. A class-keyed key-set entry goes into the activity-retained component
 * and marks the class as available for injection.
 */
package com.rallalor.business.maintab.main.tab.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = MineViewModel.class
)
public final class MineViewModel_HiltModules {
    private MineViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Adds MineViewModel to the view model map under its class key, so the factory can find it
        // by class.
        @Binds
        @IntoMap
        @LazyClassKey(MineViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MineViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The key-set map holds true for this class; only the entry's presence is used.
        @Provides
        @IntoMap
        @LazyClassKey(MineViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
