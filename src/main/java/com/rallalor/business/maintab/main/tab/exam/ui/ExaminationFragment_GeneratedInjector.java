/*
 * Declares the method through which Hilt's fragment component fills the injected fields of an
 * ExaminationFragment; Hilt_ExaminationFragment casts its component to this type and calls it once
 * when the fragment is attached.
 */
package com.rallalor.business.maintab.main.tab.exam.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects the fields of ExaminationFragment. */
@OriginatingElement(
    topLevelClass = ExaminationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ExaminationFragment_GeneratedInjector {
  void injectExaminationFragment(ExaminationFragment fragment);
}
