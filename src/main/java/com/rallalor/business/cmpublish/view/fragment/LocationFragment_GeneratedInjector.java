/*
 * Declares the Hilt entry point, installed in FragmentComponent, that
 * Hilt_LocationFragment.inject() casts the fragment component to so it can inject a
 * LocationFragment's members.
 */
package com.rallalor.business.cmpublish.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationFragment.class)
@GeneratedEntryPoint
public interface LocationFragment_GeneratedInjector {
	void injectLocationFragment(LocationFragment locationFragment);
}
