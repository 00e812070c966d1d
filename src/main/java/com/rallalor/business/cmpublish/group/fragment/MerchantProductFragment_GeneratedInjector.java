package com.rallalor.business.cmpublish.group.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_MerchantProductFragment casts its component to this
 * type to inject fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MerchantProductFragment.class)
@GeneratedEntryPoint
public interface MerchantProductFragment_GeneratedInjector {
	void injectMerchantProductFragment(MerchantProductFragment merchantProductFragment);
}
