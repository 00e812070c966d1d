/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api.event;

/** Gives the handler for an event type, or null to let the SDK handle it. */
public interface EventProcessFactory {
    UnicornEventBase<?> eventOf(int eventType);
}
