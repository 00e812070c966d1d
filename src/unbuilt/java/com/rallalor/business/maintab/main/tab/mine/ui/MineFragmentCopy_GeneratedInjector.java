/*
 * Declares the fragment-component entry point that Hilt_MineFragmentCopy casts the component to in
 * order to inject a MineFragmentCopy.
 */
package com.rallalor.business.maintab.main.tab.mine.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MineFragmentCopy.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MineFragmentCopy_GeneratedInjector {
    void injectMineFragmentCopy(MineFragmentCopy fragment);
}
