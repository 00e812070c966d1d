/*
 * Builds a CourseDetailViewModel on demand for Dagger. The factory holds a provider of
 * CourseRepository, and each get() call takes a repository from it and passes it to newInstance,
 * which calls the constructor. The two create overloads differ only in the provider type they
 * accept: a javax.inject provider is first wrapped into Dagger's own Provider type, and a Dagger
 * provider is used as is.
 */
package com.rallalor.business.study.training.course.vm;

import com.rallalor.business.study.training.course.repo.CourseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
    private final Provider<CourseRepository> repositoryProvider;

    public CourseDetailViewModel_Factory(Provider<CourseRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static CourseDetailViewModel_Factory create(javax.inject.Provider<CourseRepository> provider) {
        // Wrapping lets callers that still hold a javax.inject.Provider reach the same
        // constructor.
        return new CourseDetailViewModel_Factory(Providers.asDaggerProvider(provider));
    }

    public static CourseDetailViewModel newInstance(CourseRepository courseRepository) {
        return new CourseDetailViewModel(courseRepository);
    }

    @Override
    public CourseDetailViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static CourseDetailViewModel_Factory create(Provider<CourseRepository> provider) {
        return new CourseDetailViewModel_Factory(provider);
    }
}
