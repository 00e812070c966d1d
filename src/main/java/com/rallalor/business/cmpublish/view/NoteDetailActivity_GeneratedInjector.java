/*
 * Hilt entry point, installed in ActivityComponent, declaring the one method through which that
 * component injects a NoteDetailActivity.
 */
package com.rallalor.business.cmpublish.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoteDetailActivity_GeneratedInjector {
  void injectNoteDetailActivity(NoteDetailActivity noteDetailActivity);
}
