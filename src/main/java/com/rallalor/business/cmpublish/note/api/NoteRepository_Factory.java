/*
 * Dagger factory for NoteRepository. get() asks the NoteApiService provider for a service on every
 * call and passes it to newInstance. The Singleton scope metadata lets the component cache the
 * repository; this factory does no caching itself.
 */
package com.rallalor.business.cmpublish.note.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoteRepository_Factory implements Factory<NoteRepository> {
    private final Provider<NoteApiService> mApiProvider;

    public NoteRepository_Factory(Provider<NoteApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override // javax.inject.Provider
    public NoteRepository get() {
        // A new repository per call; sharing one instance relies on the component's scoping around
        // this factory.
        return newInstance(this.mApiProvider.get());
    }

    /**
     * Adapts a javax.inject.Provider to Dagger's own Provider type, so callers holding either kind
     * can build the factory.
     */
    public static NoteRepository_Factory create(javax.inject.Provider<NoteApiService> mApiProvider) {
        return new NoteRepository_Factory(Providers.asDaggerProvider(mApiProvider));
    }

    public static NoteRepository_Factory create(Provider<NoteApiService> mApiProvider) {
        return new NoteRepository_Factory(mApiProvider);
    }

    public static NoteRepository newInstance(NoteApiService mApi) {
        return new NoteRepository(mApi);
    }
}
