/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.nimlib.sdk;

/** Result of an asynchronous SDK call. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
