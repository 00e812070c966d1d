/*
 * Wraps one of two RobustWebView value builders as a zero-argument function. invoke passes the
 * held view to createPrimaryValue for index 0 and to createSecondaryValue for every other index.
 */
package com.rallalor.common.web.view;

import kotlin.jvm.functions.Function0;

public final class RobustWebViewSupplier implements Function0<Object> {
    public final int $index;

    public final RobustWebView view;

    public RobustWebViewSupplier(RobustWebView robustWebView, int index) {
        this.$index = index;
        view = robustWebView;
    }

    @Override
    public final Object invoke() {
        switch ($index) {
            case 0:
                return RobustWebView.createPrimaryValue(view);
            default:
                return RobustWebView.createSecondaryValue(view);
        }
    }
}
