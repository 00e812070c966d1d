/*
 * Entry point installed in FragmentComponent. Through injectOneKeyLoginFragment, the component
 * fills OneKeyLoginFragment's injected fields from the fragment's scope.
 */
package com.rallalor.business.user.login.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OneKeyLoginFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OneKeyLoginFragment_GeneratedInjector {
    void injectOneKeyLoginFragment(OneKeyLoginFragment oneKeyLoginFragment);
}
