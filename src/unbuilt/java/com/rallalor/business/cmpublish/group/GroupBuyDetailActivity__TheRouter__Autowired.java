package com.rallalor.business.cmpublish.group;

import androidx.annotation.Keep;

import com.rallalor.business.cmpublish.model.MerchantItem;

import app.intent.IntentExtraResolver;
import autowired.AutowiredParam;
import router.RouterRegistry;

import java.util.LinkedList;

/**
 * 自动注入来自 {@link IntentExtraResolver} 提取的参数
 */
@Keep
public class GroupBuyDetailActivity__TheRouter__Autowired {

    public static final String TAG = "Created by jsmith, and APT Version is 1.3.0-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Fills hidePublishButton, merchantInfo and activityId on a GroupBuyDetailActivity. A target
     * of any other type is left untouched.
     */
    public static void autowiredInject(final Object target) {
        if (target instanceof GroupBuyDetailActivity) {
            final GroupBuyDetailActivity activity = (GroupBuyDetailActivity) target;

            // Every registered resolver is tried in registry order. A later resolver's non-null
            // result overwrites an earlier one.
            for (IntentExtraResolver resolver : (LinkedList<IntentExtraResolver>) RouterRegistry.resolvers) {

                // Each field has its own try, so a failure for one field or resolver does not stop
                // the others.
                try {
                    final AutowiredParam param = new AutowiredParam();
                    param.typeName = "boolean";
                    param.fieldName = "hidePublishButton";

                    // If a resolver returns a value of another type, this cast throws. The catch
                    // absorbs it and the field keeps its value.
                    final Boolean value = (Boolean) resolver.resolveArgument(
                            "boolean", activity, param);

                    // A null result leaves the field unchanged, so the activity's own default
                    // survives when no extra is present.
                    if (value != null) {
                        activity.hidePublishButton = value.booleanValue();
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = RouterRegistry.resolvers;
                }

                try {
                    final AutowiredParam param = new AutowiredParam();
                    param.typeName = "com.rallalor.business.cmpublish.model.MerchantItem";
                    param.fieldName = "merchantInfo";

                    final com.rallalor.business.cmpublish.model.MerchantItem value = (com.rallalor.business.cmpublish.model.MerchantItem) resolver.resolveArgument(
                            "com.rallalor.business.cmpublish.model.MerchantItem", activity, param);

                    if (value != null) {
                        activity.merchantInfo = value;
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = RouterRegistry.resolvers;
                }

                try {
                    final AutowiredParam param = new AutowiredParam();
                    param.typeName = "java.lang.String";
                    param.fieldName = "activityId";

                    final java.lang.String value = (java.lang.String) resolver.resolveArgument(
                            "java.lang.String", activity, param);

                    if (value != null) {
                        activity.activityId = value;
                    }
                } catch (Exception ignore) {
                    LinkedList resolvers = RouterRegistry.resolvers;
                }
            }
        }
    }
}
