package com.rallalor.business.app.main.splash.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component. Hilt_SplashFragment calls it at most once, guarded by
   * its injected flag.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
