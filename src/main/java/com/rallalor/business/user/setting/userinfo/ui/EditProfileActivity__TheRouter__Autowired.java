/*
 * Copies the nickName, picFileUrl and sex route arguments into an EditProfileActivity and does
 * nothing for any other object. For each parser in TheRouter.parserList, in list order, it asks
 * for all three keys as Strings and writes each non-null result to the matching field. A later
 * parser that returns a value therefore overwrites what an earlier one wrote, and an empty parser
 * list leaves all three fields as they were.
 */
package com.rallalor.business.user.setting.userinfo.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;


import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class EditProfileActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object object) {
        if (object instanceof EditProfileActivity) {
            EditProfileActivity EditProfileActivity = (EditProfileActivity) object;
            for (AutowiredParser argumentResolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                try {
                    AutowiredItem autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.key = "nickName";
                    // A null result means this parser supplied nothing for the key, so the field
                    // keeps its initial value or the one an earlier parser set.
                    String nickName = (String) argumentResolver.parse("java.lang.String", EditProfileActivity, autowiredParam);
                    if (nickName != null) {
                        EditProfileActivity.nickName = nickName;
                    }
                } catch (Exception ignore) {
                    // An exception from this parser for this key is swallowed, so the remaining
                    // keys and parsers are still tried.
                    LinkedList parserList = TheRouter.parserList;
                }
                try {
                    AutowiredItem autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.key = "picFileUrl";
                    String picFileUrl = (String) argumentResolver.parse("java.lang.String", EditProfileActivity, autowiredParam);
                    if (picFileUrl != null) {
                        EditProfileActivity.picFileUrl = picFileUrl;
                    }
                } catch (Exception ignore) {
                    // Same handling as for nickName: a failure on picFileUrl does not stop the sex
                    // lookup.
                    LinkedList parserList = TheRouter.parserList;
                }
                try {
                    AutowiredItem autowiredParam = new AutowiredItem();
                    autowiredParam.type = "java.lang.String";
                    autowiredParam.key = "sex";
                    String sex = (String) argumentResolver.parse("java.lang.String", EditProfileActivity, autowiredParam);
                    if (sex != null) {
                        EditProfileActivity.sex = sex;
                    }
                } catch (Exception ignore) {
                    // Same handling again, so one parser failing on sex still lets the next parser
                    // run.
                    LinkedList parserList = TheRouter.parserList;
                }
            }
        }
    }
}
