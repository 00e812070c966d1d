/*
 * Hilt entry point installed in the activity component; Hilt_SimpleDocPreviewActivity casts its
 * component to this interface to inject SimpleDocPreviewActivity.
 */
package com.rallalor.business.bcommon.widget.doc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleDocPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimpleDocPreviewActivity_GeneratedInjector {
  void injectSimpleDocPreviewActivity(SimpleDocPreviewActivity simpleDocPreviewActivity);
}
