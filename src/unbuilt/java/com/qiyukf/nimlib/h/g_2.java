/*
 * Builds status-bar notification text for incoming messages and holds the application Context that
 * subclasses work with. The static content builder tries three sources in order: the message's
 * push content, a configured notifier customization, then text built from the message content or a
 * per-type template filled with the nick. a() resolves the application's display label, and the
 * list method turns messages into a JSON array string. Subclasses must supply the rest: an int per
 * message, a PendingIntent from a map of selected messages, content and text for one or many
 * sessions, and handling of a NotificationManager and a built Notification.
 */
package com.qiyukf.nimlib.h;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class g_2 {

    /**
     * Set once by the constructor; a() reads it for the label lookup and subclasses read it
     * directly.
     */
    protected Context a;

    public g_2(Context context) {
        this.a = context;
    }

    public static CharSequence a(com.qiyukf.nimlib.session.c_2 message, String nick) {
        CharSequence contentBuffer = null;

        // 优先使用手动设置的状态栏消息内容
        if (!TextUtils.isEmpty(message.getPushContent())) {
            // Only group sessions (Team or SUPER_TEAM) with enablePushNick on get the nick joined
            // in front of the push content through K1.c_2.p; any other session type shows the push
            // content alone.
            if ((message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) && message.getConfig().enablePushNick) {
                contentBuffer = K1.c_2.p(nick, ": ").append(message.getPushContent()).toString();
            } else {
                contentBuffer = message.getPushContent();
            }
        } else {
            // 使用自定义消息提示
            MessageNotifierCustomization msgNotifyCustomization = com.qiyukf.nimlib.c_2.h().messageNotifierCustomization;
            if (msgNotifyCustomization != null) {
                // A Compat customization is asked through makeNotifyContentChars and any other
                // through makeNotifyContent; either result goes through the emptiness check below.
                if (msgNotifyCustomization instanceof MessageNotifierCustomizationCompat) {
                    contentBuffer = ((MessageNotifierCustomizationCompat) msgNotifyCustomization).makeNotifyContentChars(nick, message);
                } else {
                    contentBuffer = msgNotifyCustomization.makeNotifyContent(nick, message);
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing customization, or a hook
            // that returns null or an empty string, falls back to the built-in text.
            if (TextUtils.isEmpty(contentBuffer)) {
                // Text messages, and any other type that carries non-empty content, show that
                // content instead of a type template. Unlike the push-content branch, the group
                // prefix here does not depend on enablePushNick.
                if (message.getMsgType() == MsgTypeEnum.text || !TextUtils.isEmpty(message.getContent())) {
                    if (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                        contentBuffer = K1.c_2.p(nick, ": ").append(message.getContent()).toString();
                    } else {
                        contentBuffer = message.getContent();
                    }
                } else {
                    // Each listed type fills the nick into its own format string from c_2.y();
                    // nrtc_netcall uses the enum's own tip and ignores the nick, and any type not
                    // listed gets the unsupported-message template.
                    switch (message.getMsgType()) {
                        case image:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_image_message, nick);
                            break;
                        case audio:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_audio_message, nick);
                            break;
                        case video:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_video_message, nick);
                            break;
                        case location:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_location_message, nick);
                            break;
                        case file:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_file_message, nick);
                            break;
                        case notification:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_notification_message, nick);
                            break;
                        case custom:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_custom_message, nick);
                            break;
                        case avchat:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_avchat_message, nick);
                            break;
                        case tip:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_tip_message, nick);
                            break;
                        case nrtc_netcall:
                            contentBuffer = MsgTypeEnum.nrtc_netcall.getSendMessageTip();
                            break;
                        default:
                            contentBuffer = String.format(com.qiyukf.nimlib.c_2.y().status_bar_unsupported_message, nick);
                            break;
                    }
                }
            }
        }

        return contentBuffer;
    }

    /**
     * A labelRes of 0 means the label is not a string resource, so the label is read through
     * PackageManager for the app's own package. A NameNotFoundException leaves applicationInfo
     * null, and the result is then "".
     */
    public final String a() {
        String name;
        if (a.getApplicationInfo().labelRes == 0) {
            PackageManager pm = a.getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = pm.getApplicationInfo(a.getApplicationInfo().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }
            name = (String) ((applicationInfo != null) ? pm.getApplicationLabel(applicationInfo) : "");
        } else {
            name = a.getString(a.getApplicationInfo().labelRes);
        }

        return name;
    }

    /**
     * When com.qiyukf.nimlib.j.d_2.a(stack) reports true, the result is "[]". Null entries are
     * skipped, and a message that throws while being read is logged and left out while the rest
     * are kept; for example, a list of [m1, null, m2] gives an array of two objects.
     */
    public static String a(List<IMMessage> stack) {
        JSONArray jsonArray = new JSONArray();
        if (com.qiyukf.nimlib.j.d_2.a(stack)) {
            return jsonArray.toString();
        }
        for (IMMessage message : stack) {
            if (message != null) {
                JSONObject object = new JSONObject();
                try {
                    object.putOpt("uuid", message.getUuid());
                    object.putOpt("sessionId", message.getSessionId());
                    // The session type is stored as its int value, not the enum name; a null
                    // session type throws here and is caught below, so that entry is dropped.
                    object.putOpt("sessionType", message.getSessionType().getValue());
                    object.putOpt("time", message.getTime());

                    jsonArray.put(object);
                } catch (Throwable throwable) {
                    com.qiyukf.nimlib.log.c.b.a_2.d("NotificationStyle", "getSessionExtra error", throwable);
                }
            }
        }
        return jsonArray.toString();
    }

    public abstract int a(com.qiyukf.nimlib.session.c_2 message);

    public abstract void a(NotificationManager notificationManager, i action);

    public abstract PendingIntent a(Map<String, com.qiyukf.nimlib.session.c_2> selectNeedMessages);

    public abstract CharSequence a(com.qiyukf.nimlib.session.c_2 message, String nick, Map<String, com.qiyukf.nimlib.session.c_2> selectNeedMessages, boolean isMulti);

    public abstract String a(com.qiyukf.nimlib.session.c_2 lastMessage, int totalUnreadMsgCount, Map<String, com.qiyukf.nimlib.session.c_2> selectNeedMessages, String alias, boolean isMulti);

    public abstract void a(Notification notification, int notificationId);

}
