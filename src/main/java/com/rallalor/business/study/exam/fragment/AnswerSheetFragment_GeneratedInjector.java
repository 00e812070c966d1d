/*
 * Declares the entry point through which the fragment component injects an AnswerSheetFragment.
 * Hilt_AnswerSheetFragment.inject casts its component to this type and calls the method.
 */
package com.rallalor.business.study.exam.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnswerSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnswerSheetFragment_GeneratedInjector {
  void injectAnswerSheetFragment(AnswerSheetFragment answerSheetFragment);
}
