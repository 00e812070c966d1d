/*
 * Adapts a WebViewFragment to the one-argument Function1 interface. invoke casts its argument to
 * String and passes it, with the fragment, to handleCallback when callbackKind is 0 and to
 * handleOtherCallback for any other value.
 */
package com.rallalor.business.bcommon.widget.web;

import B6.Function1;

/** Routes a String callback to one of two WebViewFragment handlers, chosen by callbackKind. */
public final class WebViewFragmentDispatcher implements Function1 {
    public final int callbackKind;
    public final WebViewFragment fragment;

    /**
     * The kind is fixed at construction, so each instance always routes to the same handler.
     */
    public WebViewFragmentDispatcher(WebViewFragment webViewFragment, int i) {
        this.callbackKind = i;
        this.fragment = webViewFragment;
    }

    @Override // B6.Function1
    public final Object invoke(Object obj) {
        switch (this.callbackKind) {
            case 0:
                return WebViewFragment.handleCallback(this.fragment, (String) obj);
            default:
                return WebViewFragment.handleOtherCallback(this.fragment, (String) obj);
        }
    }
}
