/*
 * Copies three values into a WebActivity's fields. For each parser registered in
 * TheRouter.parserList, autowiredInject asks it to parse showTitleView as a boolean, then title
 * and url as strings, and writes any non-null result to the matching field. Parsers run in list
 * order, so a later parser's non-null value overwrites an earlier one. A field that no parser
 * resolves keeps its prior value. Objects that are not a WebActivity are left untouched.
 */
package com.rallalor.common.web;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 自动注入属性
 */
@Keep
public class WebActivity__TheRouter__Autowired {
    public static void autowiredInject(Object obj) {
        AutowiredItem autowiredParam;
        if (obj instanceof WebActivity) {
            WebActivity webActivity;
            webActivity = (WebActivity) obj;
            Iterator<AutowiredParser> iterator = TheRouter.parserList.iterator();
            while (iterator.hasNext()) {
                AutowiredParser intentExtraResolver = iterator.next();
                // Each key sits in its own try, so an exception from one parser on one key leaves
                // that field unchanged and does not stop the other keys or the other parsers.
                try {
                    autowiredParam = new AutowiredItem();
                    autowiredParam.type = "boolean";
                    autowiredParam.key = "showTitleView";
                    // The cast expects a Boolean for type boolean; any other non-null result
                    // throws ClassCastException, which the catch below absorbs.
                    Boolean bool = (Boolean) intentExtraResolver.parse("boolean", webActivity, autowiredParam);
                    if (bool != null) {
                        webActivity.showTitleView = bool;
                    }
                } catch (Exception e) {
                    LinkedList parsers = TheRouter.parserList;
                }
                try {
                    autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.key = "title";
                    String str = (String) intentExtraResolver.parse("java.lang.String", webActivity, autowiredParam);
                    if (str != null) {
                        webActivity.title = str;
                    }
                } catch (Exception e) {
                    LinkedList parsers = TheRouter.parserList;
                }
                try {
                    autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.key = "url";
                    String str2 = (String) intentExtraResolver.parse("java.lang.String", webActivity, autowiredParam);
                    if (str2 != null) {
                        webActivity.url = str2;
                    }
                } catch (Exception e) {
                    LinkedList parsers = TheRouter.parserList;
                }
            }
        }
    }

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
}
