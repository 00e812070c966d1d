/*
 * Builds MessageViewModel instances: get() asks the held provider for a MessageRepository and
 * passes it to newInstance, which calls the constructor. Both create overloads lead to the same
 * constructor, and the javax.inject form is first wrapped by Providers.asDaggerProvider.
 */
package com.rallalor.business.user.msg.vm;

import com.rallalor.business.user.msg.api.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageRepository> repositoryProvider;

  public MessageViewModel_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // Each call does a fresh repository lookup and returns a new view model, and this factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static MessageViewModel_Factory create(javax.inject.Provider<MessageRepository> repositoryProvider) {
    return new MessageViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MessageViewModel_Factory create(Provider<MessageRepository> repositoryProvider) {
    return new MessageViewModel_Factory(repositoryProvider);
  }

  public static MessageViewModel newInstance(MessageRepository repository) {
    return new MessageViewModel(repository);
  }
}
