/*
 * Fragment-component entry point with one method that field-injects a LikeCollectFragment;
 * Hilt_LikeCollectFragment.inject casts the component to this type to reach it.
 */
package com.rallalor.business.cmpublish.note.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LikeCollectFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LikeCollectFragment_GeneratedInjector {
    void injectLikeCollectFragment(LikeCollectFragment likeCollectFragment);
}
