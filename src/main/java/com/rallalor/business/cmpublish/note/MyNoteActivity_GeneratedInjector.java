/*
 * Activity-component entry point whose single method field-injects a MyNoteActivity;
 * Hilt_MyNoteActivity.inject casts the component to this type to reach it.
 */
package com.rallalor.business.cmpublish.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyNoteActivity.class)
@GeneratedEntryPoint
public interface MyNoteActivity_GeneratedInjector {
    void injectMyNoteActivity(MyNoteActivity myNoteActivity);
}
