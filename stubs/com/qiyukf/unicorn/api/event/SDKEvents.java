/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api.event;

/** The app's event handlers. */
public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
