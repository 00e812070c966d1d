/*
 * Puts PublishArticleViewModel into Hilt's view model map under its class key, typed as ViewModel,
 * inside the ViewModelComponent. Binds reuses the injected instance instead of adding a provider
 * method, and the KeyModule entry adds the same key to the key set.
 */
package com.rallalor.cmpublish.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class PublishArticleViewModel_HiltModules$BindsModule {
    private PublishArticleViewModel_HiltModules$BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PublishArticleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PublishArticleViewModel publishArticleViewModel);
}
