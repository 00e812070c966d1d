package com.rallalor.business.cmpublish.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_MerchantFragment casts its component to this
 * type to inject fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MerchantFragment.class)
@GeneratedEntryPoint
public interface MerchantFragment_GeneratedInjector {
	void injectMerchantFragment(MerchantFragment merchantFragment);
}
