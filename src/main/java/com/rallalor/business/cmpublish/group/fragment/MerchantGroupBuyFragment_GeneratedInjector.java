package com.rallalor.business.cmpublish.group.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_MerchantGroupBuyFragment casts its component to this
 * type to inject fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MerchantGroupBuyFragment.class)
@GeneratedEntryPoint
public interface MerchantGroupBuyFragment_GeneratedInjector {
	void injectMerchantGroupBuyFragment(MerchantGroupBuyFragment merchantGroupBuyFragment);
}
