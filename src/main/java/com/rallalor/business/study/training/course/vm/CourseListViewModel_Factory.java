/*
 * Builds a CourseListViewModel on demand for Dagger. Each get() call takes a repository from the
 * stored CourseRepository provider and hands it to newInstance, which calls the constructor. Of
 * the two create overloads, the javax.inject one wraps its provider into Dagger's Provider type,
 * and the other stores its provider directly.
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
public final class CourseListViewModel_Factory implements Factory<CourseListViewModel> {
    private final Provider<CourseRepository> repositoryProvider;

    public CourseListViewModel_Factory(Provider<CourseRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static CourseListViewModel_Factory create(javax.inject.Provider<CourseRepository> provider) {
        // Wrapping lets callers holding a javax.inject.Provider reach the same constructor.
        return new CourseListViewModel_Factory(Providers.asDaggerProvider(provider));
    }

    public static CourseListViewModel newInstance(CourseRepository courseRepository) {
        return new CourseListViewModel(courseRepository);
    }

    @Override
    public CourseListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static CourseListViewModel_Factory create(Provider<CourseRepository> provider) {
        return new CourseListViewModel_Factory(provider);
    }
}
