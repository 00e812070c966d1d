/*
 * Adds PublishArticleViewModel's class key to Hilt's view model key set in the
 * ActivityRetainedComponent, matching the map entry that BindsModule adds under that key.
 */
package com.rallalor.cmpublish.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PublishArticleViewModel_HiltModules$KeyModule {
    private PublishArticleViewModel_HiltModules$KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PublishArticleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // Always true; the key set reads only which keys are present.
        return true;
    }
}
