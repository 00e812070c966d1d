/*
 * Hilt entry point installed in the activity component. Hilt_SimpleVideoDetailActivity.inject()
 * casts its generated component to this type and calls injectSimpleVideoDetailActivity to fill the
 * activity's injected members.
 */
package com.rallalor.business.bcommon.widget.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleVideoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimpleVideoDetailActivity_GeneratedInjector {
  void injectSimpleVideoDetailActivity(SimpleVideoDetailActivity simpleVideoDetailActivity);
}
