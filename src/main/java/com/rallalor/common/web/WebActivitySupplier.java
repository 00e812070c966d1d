/*
 * Wraps one of four WebActivity lookups as a zero-argument function, chosen by the index fixed at
 * construction; invoke passes the held activity to the matching static accessor.
 */
package com.rallalor.common.web;

import kotlin.jvm.functions.Function0;

/**
 * WebActivity 提供者
 */
public final class WebActivitySupplier implements Function0<Object> {
    public final int $index;

    public final WebActivity activity;

    public WebActivitySupplier(WebActivity webActivity, int index) {
        this.$index = index;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        // Index 3 and any other value not listed, negatives included, fall to viewGroupOf.
        switch ($index) {
            case 0:
                return WebActivity.webTitleOf(this.activity);
            case 1:
                return WebActivity.webProgressBarOf(this.activity);
            case 2:
                return WebActivity.webViewContainerOf(this.activity);
            default:
                return WebActivity.viewGroupOf(this.activity);
        }
    }
}
