package com.rallalor.business.user.setting.userinfo.ui;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class EditProfileActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Does nothing unless the object is an EditProfileActivity. Each resolver in the list is asked
     * for nickName, picFileUrl and sex, in that order.
     */
    public static void autowiredInject(Object object) {
        if (object instanceof EditProfileActivity) {
            EditProfileActivity EditProfileActivity = (EditProfileActivity) object;
            for (f6.a_2 argumentResolver : (LinkedList<f6.a_2>) f_2.a_4) {
                // Each field has its own try block. An exception while resolving one field skips
                // only that field for this resolver, and the others are still tried.
                try {
                    d6.a_2 autowiredParam = new d6.a_2();
                    autowiredParam.a = "java.lang.String";
                    autowiredParam.b = "nickName";
                    String nickName = (String) argumentResolver.a("java.lang.String", EditProfileActivity, autowiredParam);
                    // A null result leaves the field unchanged. A later resolver that returns
                    // non-null overwrites the value from an earlier one.
                    if (nickName != null) {
                        EditProfileActivity.nickName = nickName;
                    }
                } catch (Exception ignore) {
                    LinkedList parserList = f_2.a_4;
                }
                try {
                    d6.a_2 autowiredParam = new d6.a_2();
                    autowiredParam.a = "java.lang.String";
                    autowiredParam.b = "picFileUrl";
                    String picFileUrl = (String) argumentResolver.a("java.lang.String", EditProfileActivity, autowiredParam);
                    if (picFileUrl != null) {
                        EditProfileActivity.picFileUrl = picFileUrl;
                    }
                } catch (Exception ignore) {
                    LinkedList parserList = f_2.a_4;
                }
                try {
                    d6.a_2 autowiredParam = new d6.a_2();
                    autowiredParam.a = "java.lang.String";
                    autowiredParam.b = "sex";
                    String sex = (String) argumentResolver.a("java.lang.String", EditProfileActivity, autowiredParam);
                    if (sex != null) {
                        EditProfileActivity.sex = sex;
                    }
                } catch (Exception ignore) {
                    LinkedList parserList = f_2.a_4;
                }
            }
        }
    }
}
