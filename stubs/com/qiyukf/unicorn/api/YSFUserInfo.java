/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api;

/** The visitor shown to the staff: an id and a JSON array of {key, value} fields. */
public class YSFUserInfo {
    public String userId;
    public String data;
}
