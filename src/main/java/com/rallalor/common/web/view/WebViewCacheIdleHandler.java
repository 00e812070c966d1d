/*
 * Forwards each idle callback to WebViewCacheHolder; a true return keeps this handler registered,
 * false removes it.
 */
package com.rallalor.common.web.view;

import android.os.MessageQueue;

public final class WebViewCacheIdleHandler implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        return WebViewCacheHolder.onQueueIdle();
    }
}
