/*
 * Registers CourseListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into a map keyed by its class
 * so it can be built on request. KeyModule, installed in ActivityRetainedComponent, adds an entry
 * under that same class key to the key-set map.
 */
package com.rallalor.business.study.training.course.vm;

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
    topLevelClass = CourseListViewModel.class
)
public final class CourseListViewModel_HiltModules {
    private CourseListViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CourseListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CourseListViewModel viewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CourseListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the entry's presence under the class key matters; the value itself is just a
            // marker.
            return true;
        }
    }
}
