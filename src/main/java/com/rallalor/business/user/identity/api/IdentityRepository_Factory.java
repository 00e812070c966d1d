/*
 * Supplies IdentityRepository instances to Dagger, building each one from an IdentityApiService
 * taken from the stored provider.
 */
package com.rallalor.business.user.identity.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class IdentityRepository_Factory implements Factory<IdentityRepository> {

    private final Provider<IdentityApiService> apiProvider;

    public IdentityRepository_Factory(Provider<IdentityApiService> provider) {
        this.apiProvider = provider;
    }

    public static IdentityRepository_Factory create(Provider<IdentityApiService> provider) {
        return new IdentityRepository_Factory(provider);
    }

    /**
     * Direct construction path, usable without a provider when the service is already at hand.
     */
    public static IdentityRepository newInstance(IdentityApiService identityApiService) {
        return new IdentityRepository(identityApiService);
    }

    @Override
    public IdentityRepository get() {
        // Asks the provider for the service on every call, so each get() returns a new repository.
        return newInstance(this.apiProvider.get());
    }

    /**
     * Overload for javax providers, which are adapted to Dagger's Provider before being stored.
     */
    public static IdentityRepository_Factory create(javax.inject.Provider<IdentityApiService> provider) {
        return new IdentityRepository_Factory(Providers.asDaggerProvider(provider));
    }
}
