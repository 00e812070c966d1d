package com.rallalor.business.user.msg.ui;

import router.RouterRegistry;

import androidx.annotation.Keep;

import app.intent.IntentExtraResolver;

import autowired.AutowiredParam;

import java.util.LinkedList;

@Keep
public class MessageListActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by example_dev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * Targets other than MessageListActivity are ignored. Every resolver is asked for each field
     * in list order, so a later non-null value overwrites an earlier one. A null result leaves the
     * field unchanged.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof MessageListActivity) {
            MessageListActivity targetTemp = (MessageListActivity) target;
            for (IntentExtraResolver item : (LinkedList<IntentExtraResolver>) RouterRegistry.resolvers) {
                Object temp;
                // A resolver that throws here only skips msgUnreadCount. messageType and the
                // remaining resolvers are still tried.
                try {
                    AutowiredParam autowiredParam = new AutowiredParam();
                    autowiredParam.type = "java.lang.Integer";
                    autowiredParam.name = "msgUnreadCount";
                    temp = item.resolveArgument("java.lang.Integer", targetTemp, autowiredParam);
                    if (temp != null) {
                        targetTemp.msgUnreadCount = (Integer) temp;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = RouterRegistry.resolvers;
                }
                try {
                    AutowiredParam autowiredParam = new AutowiredParam();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.name = "messageType";
                    temp = item.resolveArgument("java.lang.String", targetTemp, autowiredParam);
                    if (temp != null) {
                        targetTemp.messageType = (java.lang.String) temp;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = RouterRegistry.resolvers;
                }
            }
        }
    }
}
