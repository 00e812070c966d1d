/*
 * Supplies RichTextApiService to the dependency graph by asking DINetworkModule to build it from a
 * Retrofit instance. get() takes a Retrofit from retrofitProvider on every call and passes it to
 * the static provideRichTextApiService. That method rejects a null result from the module. The
 * scope metadata marks the binding as singleton, but this class keeps no instance of its own, so
 * any reuse happens in whatever holds the factory.
 */
package com.rallalor.business.bcommon.widget.richtext.api;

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
public final class DINetworkModule_ProvideRichTextApiServiceFactory implements Factory<RichTextApiService> {
  private final DINetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DINetworkModule_ProvideRichTextApiServiceFactory(DINetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RichTextApiService get() {
    return provideRichTextApiService(module, retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider in Dagger's own Provider type, so both overloads reach the same
   * constructor.
   */
  public static DINetworkModule_ProvideRichTextApiServiceFactory create(DINetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DINetworkModule_ProvideRichTextApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DINetworkModule_ProvideRichTextApiServiceFactory create(DINetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DINetworkModule_ProvideRichTextApiServiceFactory(module, retrofitProvider);
  }

  public static RichTextApiService provideRichTextApiService(DINetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands null
    // to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextApiService(retrofit));
  }
}
