/*
 * Builds RichTextRepository instances by passing the RichTextApiService from apiProvider into the
 * repository's constructor. get() asks the provider again on every call and stores nothing, so the
 * singleton scope named on the class is applied by whatever holds this factory. The two create
 * overloads differ only in taking a javax.inject or a Dagger provider.
 */
package com.rallalor.business.bcommon.widget.richtext.repo;

import com.rallalor.business.bcommon.widget.richtext.api.RichTextApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RichTextRepository_Factory implements Factory<RichTextRepository> {
  private final Provider<RichTextApiService> apiProvider;

  public RichTextRepository_Factory(Provider<RichTextApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RichTextRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RichTextRepository_Factory create(
      javax.inject.Provider<RichTextApiService> apiProvider) {
    return new RichTextRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static RichTextRepository_Factory create(
      Provider<RichTextApiService> apiProvider) {
    return new RichTextRepository_Factory(apiProvider);
  }

  /**
   * Static, so a caller that already holds an api can build a repository without going through a
   * provider.
   */
  public static RichTextRepository newInstance(RichTextApiService api) {
    return new RichTextRepository(api);
  }
}
