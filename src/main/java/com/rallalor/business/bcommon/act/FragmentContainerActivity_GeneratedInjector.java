/*
 * Declares the Hilt entry point that the activity component implements, letting the generated
 * activity base class inject FragmentContainerActivity.
 */
package com.rallalor.business.bcommon.act;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = FragmentContainerActivity.class)
@GeneratedEntryPoint
public interface FragmentContainerActivity_GeneratedInjector {
  void injectFragmentContainerActivity(FragmentContainerActivity fragmentContainerActivity);
}
