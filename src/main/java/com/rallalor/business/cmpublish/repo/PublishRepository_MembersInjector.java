/*
 * Fills the api field of an existing PublishRepository. The static injectApi holds the single
 * assignment and is shared with PublishRepository_Factory. injectMembers pulls a service from the
 * stored provider and delegates to it, so each call can overwrite a previously set field.
 */
package com.rallalor.business.cmpublish.repo;

import com.rallalor.business.cmpublish.api.PublishApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PublishRepository_MembersInjector implements MembersInjector<PublishRepository> {
    private final Provider<PublishApiService> apiProvider;

    public PublishRepository_MembersInjector(Provider<PublishApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PublishRepository> create(javax.inject.Provider<PublishApiService> provider) {
        return new PublishRepository_MembersInjector(Providers.asDaggerProvider(provider));
    }

    /**
     * The annotation names the target field as a string, so it must match the field's real name in
     * PublishRepository.
     */
    @InjectedFieldSignature("com.rallalor.business.cmpublish.repo.PublishRepository.api")
    public static void injectApi(PublishRepository publishRepository, PublishApiService service) {
        // Assigns directly without a null check; the repository holds whatever the provider
        // returned.
        publishRepository.api = service;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PublishRepository publishRepository) {
        injectApi(publishRepository, this.apiProvider.get());
    }

    public static MembersInjector<PublishRepository> create(Provider<PublishApiService> provider) {
        return new PublishRepository_MembersInjector(provider);
    }
}
