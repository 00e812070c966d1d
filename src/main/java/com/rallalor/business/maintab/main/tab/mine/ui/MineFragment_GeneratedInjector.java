/*
 * Declares the entry point, installed in the fragment component, that the component implements so
 * Hilt_MineFragment can inject a MineFragment.
 */
package com.rallalor.business.maintab.main.tab.mine.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MineFragment_GeneratedInjector {
    void injectMineFragment(MineFragment fragment);
}
