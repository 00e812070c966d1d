/*
 * Sets PromotionPointsActivity.promotion from router parameters. It asks each AutowiredParser in
 * TheRouter.parserList to resolve the String key "promotion".
 */
package com.rallalor.business.statistics.points.ui;

import com.therouter.TheRouter;

import com.therouter.router.interceptor.AutowiredParser;

import com.therouter.router.AutowiredItem;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class PromotionPointsActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void autowiredInject(Object t) {
        PromotionPointsActivity target = null;
        // Any object that is not a PromotionPointsActivity is left untouched.
        if (!(t instanceof PromotionPointsActivity)) {
            return;
        }
        target = ((PromotionPointsActivity) t);
        // Every parser is tried in list order with no early exit, so when several return a value
        // the last non-null one is kept; a null result leaves the field as it was.
        for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
            try {
                AutowiredItem data = new AutowiredItem();
                data.type = "java.lang.String";
                data.key = "promotion";
                Object param = resolver.parse("java.lang.String", t, data);
                if (param != null) {
                    target.promotion = (String) param;
                }
            } catch (Exception e) {
                // a resolver that fails is skipped
                continue;
            }
        }
    }
}
