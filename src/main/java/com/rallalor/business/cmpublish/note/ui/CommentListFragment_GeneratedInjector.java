/*
 * Fragment-component entry point whose single method field-injects a CommentListFragment;
 * Hilt_CommentListFragment.inject casts the component to this type to call it.
 */
package com.rallalor.business.cmpublish.note.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommentListFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommentListFragment_GeneratedInjector {
    void injectCommentListFragment(CommentListFragment commentListFragment);
}
