package com.rallalor.common.web;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 自动注入属性
 */
@Keep
public class WebActivity__TheRouter__Autowired {
    /**
     * Objects that are not a WebActivity are ignored. Every resolver in the list is asked for each
     * field, so a later resolver's non-null value overwrites an earlier one.
     */
    public static void autowiredInject(Object obj) {
        d6.a_2 autowiredParam;
        if (obj instanceof WebActivity) {
            WebActivity webActivity;
            webActivity = (WebActivity) obj;
            Iterator<f6.a_2> iterator = ((LinkedList<f6.a_2>) f_2.a_4).iterator();
            while (iterator.hasNext()) {
                f6.a_2 intentExtraResolver = iterator.next();
                // Each field has its own try, so a failing lookup or a bad cast leaves only that
                // field unchanged and the other fields are still read.
                try {
                    autowiredParam = new d6.a_2();
                    autowiredParam.a = "boolean";
                    autowiredParam.b = "showTitleView";
                    Boolean bool = (Boolean) intentExtraResolver.a("boolean", webActivity, autowiredParam);
                    // A null result means no value, and the field keeps whatever it already holds.
                    if (bool != null) {
                        webActivity.showTitleView = bool;
                    }
                } catch (Exception e) {
                    LinkedList parsers = f_2.a_4;
                }
                try {
                    autowiredParam = new d6.a_2();
                    autowiredParam.a = "java.lang.String";
                    autowiredParam.b = "title";
                    String str = (String) intentExtraResolver.a("java.lang.String", webActivity, autowiredParam);
                    if (str != null) {
                        webActivity.title = str;
                    }
                } catch (Exception e) {
                    LinkedList parsers = f_2.a_4;
                }
                try {
                    autowiredParam = new d6.a_2();
                    autowiredParam.a = "java.lang.String";
                    autowiredParam.b = "url";
                    String str2 = (String) intentExtraResolver.a("java.lang.String", webActivity, autowiredParam);
                    if (str2 != null) {
                        webActivity.url = str2;
                    }
                } catch (Exception e) {
                    LinkedList parsers = f_2.a_4;
                }
            }
        }
    }

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
}
