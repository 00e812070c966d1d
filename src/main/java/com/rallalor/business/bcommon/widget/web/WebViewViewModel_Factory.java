/*
 * Dagger factory for WebViewViewModel, which takes no dependencies. get() and newInstance() build
 * a new view model on every call, while create() always returns the one shared factory.
 */
package com.rallalor.business.bcommon.widget.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    return newInstance();
  }

  public static WebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }

  /**
   * The shared factory is built when InstanceHolder is first initialized, which class
   * initialization does exactly once.
   */
  public static final class InstanceHolder {
    static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
