/*
 * Hilt entry point installed in the activity component. Its one method fills the injected members
 * of a DraftListActivity and is called from Hilt_DraftListActivity.inject.
 */
package com.rallalor.business.cmpublish.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DraftListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DraftListActivity_GeneratedInjector {
  void injectDraftListActivity(DraftListActivity draftListActivity);
}
