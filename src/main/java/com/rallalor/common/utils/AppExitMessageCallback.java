/*
 * Routes each Handler message to AppExit.handleExitMessage, whose true result marks the message
 * handled.
 */
package com.rallalor.common.utils;

import android.os.Handler;
import android.os.Message;

/**
 * 退出app
 */
public final class AppExitMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        return AppExit.handleExitMessage(message);
    }
}
