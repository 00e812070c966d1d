package com.rallalor.business.app.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebugPageActivity_GeneratedInjector {
  /**
   * Implemented by the activity component. Hilt_DebugPageActivity calls it at most once, guarded
   * by its injected flag.
   */
  void injectDebugPageActivity(DebugPageActivity debugPageActivity);
}
