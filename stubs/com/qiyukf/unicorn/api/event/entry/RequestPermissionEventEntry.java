/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api.event.entry;

/** The SDK asks the app to explain a permission request; scenesType says for what (0..10). */
public class RequestPermissionEventEntry {
    public int scenesType;

    @Override
    public String toString() {
        return "RequestPermissionEventEntry{scenesType=" + scenesType + "}";
    }
}
