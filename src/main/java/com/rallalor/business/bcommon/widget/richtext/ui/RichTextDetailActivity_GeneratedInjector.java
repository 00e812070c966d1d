/*
 * Entry point through which the activity component injects RichTextDetailActivity's fields.
 * Hilt_RichTextDetailActivity.inject casts the component to this interface and calls its single
 * method.
 */
package com.rallalor.business.bcommon.widget.richtext.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RichTextDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RichTextDetailActivity_GeneratedInjector {
  void injectRichTextDetailActivity(RichTextDetailActivity richTextDetailActivity);
}
