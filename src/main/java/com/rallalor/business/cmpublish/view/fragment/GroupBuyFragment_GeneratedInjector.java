/*
 * Declares the Hilt entry point, installed in FragmentComponent, that
 * Hilt_GroupBuyFragment.inject() casts the fragment component to so it can inject a
 * GroupBuyFragment's members.
 */
package com.rallalor.business.cmpublish.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GroupBuyFragment.class)
@GeneratedEntryPoint
public interface GroupBuyFragment_GeneratedInjector {
	void injectGroupBuyFragment(GroupBuyFragment groupBuyFragment);
}
