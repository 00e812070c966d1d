/*
 * Fills GroupBuyDetailActivity's routed fields hidePublishButton, merchantInfo and activityId. It
 * asks every AutowiredParser in TheRouter.parserList to resolve each key in turn. A parser's
 * result replaces a field only when it is non-null, so after the loop each field holds the last
 * non-null value any parser produced, or its earlier value if none produced one.
 */
package com.rallalor.business.cmpublish.group;

import androidx.annotation.Keep;

import com.rallalor.business.cmpublish.model.MerchantItem;

import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import java.util.LinkedList;

/**
 * 自动注入来自 {@link AutowiredParser} 提取的参数
 */
@Keep
public class GroupBuyDetailActivity__TheRouter__Autowired {

    public static final String TAG = "Created by jsmith, and APT Version is 1.3.0-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Any target that is not a GroupBuyDetailActivity is left untouched.
     */
    public static void autowiredInject(final Object target) {
        if (target instanceof GroupBuyDetailActivity) {
            final GroupBuyDetailActivity activity = (GroupBuyDetailActivity) target;

            // Example: with two parsers, where the first returns true for hidePublishButton and
            // the second returns null, the field ends as true; had the second returned false, it
            // would end as false.
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {

                try {
                    final AutowiredItem param = new AutowiredItem();
                    param.type = "boolean";
                    param.key = "hidePublishButton";

                    // A parser that returns something other than a Boolean raises
                    // ClassCastException here. The catch swallows it, so the field keeps its value
                    // and the remaining keys and parsers still run.
                    final Boolean value = (Boolean) resolver.parse(
                            "boolean", activity, param);

                    // The null check also keeps a missing value from being unboxed into the
                    // primitive field.
                    if (value != null) {
                        activity.hidePublishButton = value.booleanValue();
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = TheRouter.parserList;
                }

                try {
                    final AutowiredItem param = new AutowiredItem();
                    param.type = "com.rallalor.business.cmpublish.model.MerchantItem";
                    param.key = "merchantInfo";

                    final com.rallalor.business.cmpublish.model.MerchantItem value = (com.rallalor.business.cmpublish.model.MerchantItem) resolver.parse(
                            "com.rallalor.business.cmpublish.model.MerchantItem", activity, param);

                    if (value != null) {
                        activity.merchantInfo = value;
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = TheRouter.parserList;
                }

                try {
                    final AutowiredItem param = new AutowiredItem();
                    param.type = "java.lang.String";
                    param.key = "activityId";

                    final java.lang.String value = (java.lang.String) resolver.parse(
                            "java.lang.String", activity, param);

                    if (value != null) {
                        activity.activityId = value;
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
