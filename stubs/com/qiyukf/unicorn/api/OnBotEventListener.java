/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

/** Events from the service robot. */
public abstract class OnBotEventListener {
    /** A link in a robot message was tapped; true when the app handled it. */
    public boolean onUrlClick(Context context, String url) {
        return false;
    }
}
