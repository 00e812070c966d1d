/*
 * Entry point installed in the fragment component. Hilt_OperationPlazaSubFragment.inject() casts
 * the component to this interface and calls injectOperationPlazaSubFragment to fill the fragment's
 * injected members.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.operation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OperationPlazaSubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OperationPlazaSubFragment_GeneratedInjector {
  void injectOperationPlazaSubFragment(OperationPlazaSubFragment operationPlazaSubFragment);
}
