/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** Handler of one kind of SDK event. */
public interface UnicornEventBase<T> {
    void onEvent(T data, Context context, EventCallback<T> callback);
}
