/*
 * Builds ClueSubViewModel instances for Dagger: get() pulls a MainTabRepository from the stored
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm;

import com.rallalor.business.maintab.main.api.MainTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ClueSubViewModel_Factory implements Factory<ClueSubViewModel> {
  private final Provider<MainTabRepository> repositoryProvider;

  public ClueSubViewModel_Factory(Provider<MainTabRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClueSubViewModel get() {
    // Each call performs a fresh repository lookup and creates a new view model, because this
    // factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  // Accepts a javax.inject provider and adapts it to Dagger's Provider type, so both overloads end
  // up with the same constructor.
  public static ClueSubViewModel_Factory create(
      javax.inject.Provider<MainTabRepository> repositoryProvider) {
    return new ClueSubViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ClueSubViewModel_Factory create(Provider<MainTabRepository> repositoryProvider) {
    return new ClueSubViewModel_Factory(repositoryProvider);
  }

  // Static so that generated components can build the view model without holding a factory
  // instance.
  public static ClueSubViewModel newInstance(MainTabRepository repository) {
    return new ClueSubViewModel(repository);
  }
}
