/*
 * Holds the class name used as the lazy map key for KeyModule's key-set entry; the typed static
 * field keeps that class referenced.
 */
package com.rallalor.business.study.training.course.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static CourseListViewModel courseListViewModel;
    public static String lazyClassKeyName = "com.rallalor.business.study.training.course.vm.CourseListViewModel";
}
