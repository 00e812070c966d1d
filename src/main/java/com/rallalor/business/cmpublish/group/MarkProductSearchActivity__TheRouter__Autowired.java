/*
 * Sets MarkProductSearchActivity.provinceId by asking every AutowiredParser in
 * TheRouter.parserList for the key, keeping the last non-null Integer returned. Targets of any
 * other type are ignored.
 */
package com.rallalor.business.cmpublish.group;

import androidx.annotation.Keep;

import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import java.util.LinkedList;

/**
 * 自动注入来自 {@link AutowiredParser} 提取的参数
 */
@Keep
public class MarkProductSearchActivity__TheRouter__Autowired {

    public static final String TAG = "Created by jsmith, and APT Version is 1.3.0-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(final Object target) {
        if (target instanceof MarkProductSearchActivity) {
            final MarkProductSearchActivity activity = (MarkProductSearchActivity) target;

            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {

                try {
                    final AutowiredItem param = new AutowiredItem();
                    param.type = "int";
                    param.key = "provinceId";

                    // A failed parse, or a result that is not an Integer, throws into the catch,
                    // so that parser is skipped and provinceId keeps its prior value.
                    final java.lang.Integer value = (java.lang.Integer) resolver.parse(
                            "int", activity, param);

                    // The null check avoids unboxing a missing value. For example, parsers
                    // returning 12 and then null leave provinceId at 12.
                    if (value != null) {
                        activity.provinceId = value.intValue();
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
