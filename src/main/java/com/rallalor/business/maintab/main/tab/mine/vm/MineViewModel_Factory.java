/*
 * Builds MineViewModel instances, taking a MainTabRepository from the held provider on each get
 * call.
 */
package com.rallalor.business.maintab.main.tab.mine.vm;

import com.rallalor.business.maintab.main.api.MainTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MineViewModel_Factory implements Factory<MineViewModel> {
    private final Provider<MainTabRepository> repositoryProvider;

    public MineViewModel_Factory(Provider<MainTabRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Adapts a javax.inject provider to Dagger's provider type, then delegates to the constructor.
     */
    public static MineViewModel_Factory create(javax.inject.Provider<MainTabRepository> repositoryProvider) {
        return new MineViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static MineViewModel_Factory create(Provider<MainTabRepository> repositoryProvider) {
        return new MineViewModel_Factory(repositoryProvider);
    }

    /**
     * Direct constructor call that needs no factory; the caller passes the repository.
     */
    public static MineViewModel newInstance(MainTabRepository repository) {
        return new MineViewModel(repository);
    }

    @Override
    public MineViewModel get() {
        // Each call returns a new view model. Whether the repository is shared depends on that
        // provider's scope.
        return newInstance(repositoryProvider.get());
    }
}
