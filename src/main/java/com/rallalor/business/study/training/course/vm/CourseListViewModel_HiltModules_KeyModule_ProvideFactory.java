/*
 * Supplies the KeyModule marker as a Dagger Factory of Boolean. Because the factory has no state,
 * create() returns a single shared instance built lazily in InstanceHolder on first use. get()
 * boxes the result of provide(), which delegates to KeyModule.provide().
 */
package com.rallalor.business.study.training.course.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class CourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final CourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CourseListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
