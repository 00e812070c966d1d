/*
 * Fills TalentJuniorListActivity's totalPromoterNum from routing parameters by asking every parser
 * in TheRouter.parserList to parse the totalPromoterNum key as an Integer.
 */
package com.rallalor.business.cmpublish.talentagent.ui;

import com.therouter.TheRouter;
import androidx.annotation.Keep;

import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import java.util.LinkedList;

@Keep
public class TalentJuniorListActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        // Any other target type is ignored, and nothing is set.
        if (target instanceof TalentJuniorListActivity) {
            TalentJuniorListActivity activity = (TalentJuniorListActivity) target;
            // Parsers run in list order and every non-null result overwrites the field, so the
            // last parser returning a value wins. If the first returns 5 and the second returns
            // null, the field ends as 5.
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.Integer";
                    param0.key = "totalPromoterNum";
                    Object rawObj0 = resolver.parse("java.lang.Integer", target, param0);
                    if (rawObj0 != null) {
                        activity.totalPromoterNum = ((Integer) rawObj0);
                    }
                } catch (Exception e) {
                    // a failing resolver is skipped
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
