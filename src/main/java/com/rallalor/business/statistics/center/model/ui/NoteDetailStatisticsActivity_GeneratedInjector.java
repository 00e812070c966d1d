/*
 * Entry point installed in the activity component. Hilt_NoteDetailStatisticsActivity casts the
 * result of generatedComponent() to this interface and calls its single method to inject the note
 * detail activity's fields.
 */
package com.rallalor.business.statistics.center.model.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteDetailStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoteDetailStatisticsActivity_GeneratedInjector {
  void injectNoteDetailStatisticsActivity(NoteDetailStatisticsActivity noteDetailStatisticsActivity);
}
