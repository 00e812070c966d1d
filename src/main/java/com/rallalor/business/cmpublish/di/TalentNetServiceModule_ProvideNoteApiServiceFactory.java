/*
 * Supplies NoteApiService objects through TalentNetServiceModule.provideNoteApiService, with a
 * Retrofit fetched from the held provider on each get(). The static provide method wraps the
 * module call and throws when it yields null. Either create overload builds the factory, and the
 * javax.inject one adapts its provider.
 */
package com.rallalor.business.cmpublish.di;

import com.rallalor.business.cmpublish.note.api.NoteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalentNetServiceModule_ProvideNoteApiServiceFactory implements Factory<NoteApiService> {
  // Module object whose provideNoteApiService builds each service.
  private final TalentNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TalentNetServiceModule_ProvideNoteApiServiceFactory(TalentNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoteApiService get() {
    // Retrofit is requested only when a service is asked for, not when the factory is built.
    return provideNoteApiService(module, retrofitProvider.get());
  }

  public static TalentNetServiceModule_ProvideNoteApiServiceFactory create(
      TalentNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TalentNetServiceModule_ProvideNoteApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NoteApiService provideNoteApiService(TalentNetServiceModule instance,
      Retrofit retrofit) {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteApiService(retrofit));
  }

  public static TalentNetServiceModule_ProvideNoteApiServiceFactory create(
      TalentNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TalentNetServiceModule_ProvideNoteApiServiceFactory(module, retrofitProvider);
  }
}
