/*
 * Creates RichTextDetailViewModel instances by passing a RichTextRepository from
 * repositoryProvider into the ViewModel's constructor. The scope metadata is empty, and get()
 * builds a new ViewModel on each call. The two create overloads reach the same constructor, and
 * the javax.inject one first converts its provider to Dagger's Provider type.
 */
package com.rallalor.business.bcommon.widget.richtext.vm;

import com.rallalor.business.bcommon.widget.richtext.repo.RichTextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RichTextDetailViewModel_Factory implements Factory<RichTextDetailViewModel> {
  private final Provider<RichTextRepository> repositoryProvider;

  public RichTextDetailViewModel_Factory(Provider<RichTextRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RichTextDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RichTextDetailViewModel_Factory create(
      javax.inject.Provider<RichTextRepository> repositoryProvider) {
    return new RichTextDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RichTextDetailViewModel_Factory create(
      Provider<RichTextRepository> repositoryProvider) {
    return new RichTextDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so get() and any caller that already holds a repository share one construction path.
   */
  public static RichTextDetailViewModel newInstance(RichTextRepository repository) {
    return new RichTextDetailViewModel(repository);
  }
}
