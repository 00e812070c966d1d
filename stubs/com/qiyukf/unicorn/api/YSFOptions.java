/*
 * Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn, a vendor SDK no Maven repository
 * reached here serves; its chat runs on the vendor's servers). Only the members the app calls.
 */
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

/** The app's settings for the SDK. */
public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UnicornGifImageLoader gifImageLoader;
    public OnBotEventListener onBotEventListener;
    public OnMessageItemClickListener onMessageItemClickListener;
    public SDKEvents sdkEvents;
    public UICustomization uiCustomization;
    /** Whether the app also runs the IM SDK the service SDK is built on. */
    public boolean isMixSDK;
    public OnMixSdkReconnectClickListener onMixSdkReconnectClickListener;
    public OnVideoFloatBackIntent onVideoFloatBackIntent;
    public long templateId;
    public boolean openLog;
    public boolean openFileSizeStatistics;
    public boolean isOpenMoreLog;
}
