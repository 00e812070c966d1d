/*
 * Builds PublishRepository instances for the dependency graph. get() constructs the repository
 * with its no-argument constructor, then sets its api field through
 * PublishRepository_MembersInjector using a PublishApiService taken from the held provider on
 * every call. The two create overloads accept either provider type and wrap the javax one.
 */
package com.rallalor.business.cmpublish.repo;

import com.rallalor.business.cmpublish.api.PublishApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PublishRepository_Factory implements Factory<PublishRepository> {
    private final Provider<PublishApiService> apiProvider;

    public PublishRepository_Factory(Provider<PublishApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public PublishRepository get() {
        // Construction and field injection are separate steps, so a repository obtained from
        // newInstance() alone has no api until injectApi runs.
        PublishRepository newInstance = newInstance();
        PublishRepository_MembersInjector.injectApi(newInstance, this.apiProvider.get());
        return newInstance;
    }

    public static PublishRepository_Factory create(javax.inject.Provider<PublishApiService> provider) {
        return new PublishRepository_Factory(Providers.asDaggerProvider(provider));
    }

    public static PublishRepository_Factory create(Provider<PublishApiService> provider) {
        return new PublishRepository_Factory(provider);
    }

    public static PublishRepository newInstance() {
        return new PublishRepository();
    }
}
