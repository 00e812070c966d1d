/*
 * Copies two routing parameters, msgUnreadCount and messageType, into a MessageListActivity's
 * fields. autowiredInject asks each parser in TheRouter.parserList, in list order, for both keys
 * and writes every non-null result, so a later parser's value overwrites an earlier one.
 */
package com.rallalor.business.user.msg.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;


import androidx.annotation.Keep;



import java.util.LinkedList;

@Keep
public class MessageListActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by example_dev, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * A target that is not a MessageListActivity is left untouched. Example: parsers returning 3
     * then null for msgUnreadCount leave it at 3; returning 3 then 5 leave it at 5.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof MessageListActivity) {
            MessageListActivity targetTemp = (MessageListActivity) target;
            for (AutowiredParser item : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                Object temp;
                try {
                    AutowiredItem autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.Integer";
                    autowiredParam.key = "msgUnreadCount";
                    temp = item.parse("java.lang.Integer", targetTemp, autowiredParam);
                    if (temp != null) {
                        targetTemp.msgUnreadCount = (Integer) temp;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.key = "messageType";
                    temp = item.parse("java.lang.String", targetTemp, autowiredParam);
                    if (temp != null) {
                        targetTemp.messageType = (java.lang.String) temp;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
