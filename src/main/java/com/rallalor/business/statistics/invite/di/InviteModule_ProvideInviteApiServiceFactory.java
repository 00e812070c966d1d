/*
 * Supplies the singleton-scoped InviteApiService to Dagger by taking a Retrofit instance from its
 * provider and handing it to InviteModule's provides method. get() fetches Retrofit on each call
 * and delegates to the static provideInviteApiService. The two create overloads differ only in
 * whether a javax.inject provider is wrapped first.
 */
package com.rallalor.business.statistics.invite.di;

import com.rallalor.business.statistics.invite.api.InviteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope is recorded here only as metadata; get() below does not cache, so each call builds a
 * new service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InviteModule_ProvideInviteApiServiceFactory implements Factory<InviteApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InviteModule_ProvideInviteApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApiService get() {
    return provideInviteApiService(retrofitProvider.get());
  }

  public static InviteModule_ProvideInviteApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InviteModule_ProvideInviteApiServiceFactory(retrofitProvider);
  }

  public static InviteModule_ProvideInviteApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new InviteModule_ProvideInviteApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static InviteApiService provideInviteApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches a caller.
    return Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteApiService(retrofit));
  }
}
