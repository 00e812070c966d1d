/*
 * Fills the api field of an existing InviteRepository from an InviteApiService provider.
 * injectMembers pulls one service per call and writes it through the static injectApi, which
 * InviteRepository_Factory also calls directly after construction.
 */
package com.rallalor.business.statistics.invite.repo;

import com.rallalor.business.statistics.invite.api.InviteApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteRepository_MembersInjector implements MembersInjector<InviteRepository> {
  private final Provider<InviteApiService> apiProvider;

  public InviteRepository_MembersInjector(Provider<InviteApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InviteRepository> create(
      Provider<InviteApiService> apiProvider) {
    return new InviteRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<InviteRepository> create(
      javax.inject.Provider<InviteApiService> apiProvider) {
    return new InviteRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(InviteRepository instance) {
    // Each call asks the provider again; whether the same service comes back depends on that
    // provider's scope.
    injectApi(instance, apiProvider.get());
  }

  /**
   * The signature string names the exact field written below, tying this method to
   * InviteRepository.api.
   */
  @InjectedFieldSignature("com.rallalor.business.statistics.invite.repo.InviteRepository.api")
  public static void injectApi(InviteRepository instance, InviteApiService api) {
    // Writes the field directly, so api must stay non-private and reachable from this package.
    instance.api = api;
  }
}
