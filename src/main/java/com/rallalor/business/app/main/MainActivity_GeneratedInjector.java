package com.rallalor.business.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Implemented by the activity component. Hilt_MainActivity calls it at most once, guarded by its
   * injected flag.
   */
  void injectMainActivity(MainActivity mainActivity);
}
