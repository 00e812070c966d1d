/*
 * Builds MessageRepository objects for Dagger: get takes a MessageApiService from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.rallalor.business.user.msg.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  /**
   * Queried on every get call; nothing is cached in this class.
   */
  private final Provider<MessageApiService> apiProvider;

  public MessageRepository_Factory(Provider<MessageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call returns a new MessageRepository, because the singleton scope named above is not
   * applied here; reuse depends on the holder of this factory.
   */
  @Override
  public MessageRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both overloads reach the same
   * constructor.
   */
  public static MessageRepository_Factory create(
      javax.inject.Provider<MessageApiService> apiProvider) {
    return new MessageRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MessageRepository_Factory create(Provider<MessageApiService> apiProvider) {
    return new MessageRepository_Factory(apiProvider);
  }

  public static MessageRepository newInstance(MessageApiService api) {
    return new MessageRepository(api);
  }
}
