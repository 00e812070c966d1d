/*
 * Hilt entry point installed in the fragment component. Hilt_WebViewFragment.inject() casts its
 * generated component to this type and calls injectWebViewFragment to fill the fragment's members.
 */
package com.rallalor.business.bcommon.widget.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
