/*
 * Holds the class name used as the lazy map key for BindsModule's binding; the typed static field
 * keeps that class referenced.
 */
package com.rallalor.business.study.training.course.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static CourseDetailViewModel courseDetailViewModel;
    public static String lazyClassKeyName = "com.rallalor.business.study.training.course.vm.CourseDetailViewModel";
}
