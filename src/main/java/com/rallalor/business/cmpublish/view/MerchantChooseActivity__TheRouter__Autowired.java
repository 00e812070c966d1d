/*
 * Copies a MerchantItem stored under the key merchantInfo into the merchantInfo field of a
 * MerchantChooseActivity, asking every parser in TheRouter.parserList in turn.
 */
package com.rallalor.business.cmpublish.view;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class MerchantChooseActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        // Any other target type is ignored without error.
        if (target instanceof MerchantChooseActivity) {
            MerchantChooseActivity host = (MerchantChooseActivity) target;
            // The loop does not stop at the first hit. A later parser that returns non-null
            // overwrites the field, and a null leaves it unchanged. A parser that throws,
            // including a failed MerchantItem cast, is skipped and the loop goes on.
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "com.rallalor.business.cmpublish.model.MerchantItem";
                    param0.key = "merchantInfo";
                    com.rallalor.business.cmpublish.model.MerchantItem merchantInfo =(com.rallalor.business.cmpublish.model.MerchantItem) resolver.parse("com.rallalor.business.cmpublish.model.MerchantItem", host, param0);
                    if (merchantInfo != null) {
                        host.merchantInfo=merchantInfo;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
