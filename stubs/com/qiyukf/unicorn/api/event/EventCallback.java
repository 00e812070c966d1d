/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api.event;

/** How the app reports back on an SDK event it handled. */
public interface EventCallback<T> {
    void onProcessEventSuccess(T result);
}
