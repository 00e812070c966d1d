/*
 * Entry point interface installed in the fragment component. Hilt_ScanDialogFragment.inject casts
 * that component to this type and calls injectScanDialogFragment with the fragment.
 */
package com.rallalor.business.bcommon.scan.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point interface. */
@OriginatingElement(
    topLevelClass = ScanDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanDialogFragment_GeneratedInjector {
  void injectScanDialogFragment(ScanDialogFragment scanDialogFragment);
}
