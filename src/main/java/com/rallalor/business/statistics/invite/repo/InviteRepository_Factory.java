/*
 * Builds InviteRepository instances for Dagger in two steps: the no-argument constructor, then
 * field injection of the api through InviteRepository_MembersInjector. No scope is recorded, so
 * each get() produces a fresh repository and asks apiProvider for a service.
 */
package com.rallalor.business.statistics.invite.repo;

import com.rallalor.business.statistics.invite.api.InviteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteRepository_Factory implements Factory<InviteRepository> {
  private final Provider<InviteApiService> apiProvider;

  public InviteRepository_Factory(Provider<InviteApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InviteRepository get() {
    // newInstance leaves the api field unset, so the injectApi call on the next line must follow
    // before the repository is handed out.
    InviteRepository instance = newInstance();
    InviteRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static InviteRepository_Factory create(Provider<InviteApiService> apiProvider) {
    return new InviteRepository_Factory(apiProvider);
  }

  public static InviteRepository_Factory create(
      javax.inject.Provider<InviteApiService> apiProvider) {
    return new InviteRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static InviteRepository newInstance() {
    return new InviteRepository();
  }
}
