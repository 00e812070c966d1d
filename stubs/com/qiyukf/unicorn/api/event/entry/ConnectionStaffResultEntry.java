/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api.event.entry;

/** Outcome of connecting to a staff member (code 0 = connected). */
public class ConnectionStaffResultEntry {
    public int code;
    public boolean connectResult;
    public int errorType;
    public int staffType;
    public String staffIconUrl;
    public String staffName;

    @Override
    public String toString() {
        return "ConnectionStaffResultEntry{code=" + code + ", connectResult=" + connectResult + ", errorType=" + errorType
                + ", staffType=" + staffType + ", staffName=" + staffName + "}";
    }
}
