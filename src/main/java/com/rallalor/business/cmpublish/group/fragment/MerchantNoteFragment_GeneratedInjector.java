package com.rallalor.business.cmpublish.group.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_MerchantNoteFragment casts its component to this
 * type to inject fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MerchantNoteFragment.class)
@GeneratedEntryPoint
public interface MerchantNoteFragment_GeneratedInjector {
	void injectMerchantNoteFragment(MerchantNoteFragment merchantNoteFragment);
}
