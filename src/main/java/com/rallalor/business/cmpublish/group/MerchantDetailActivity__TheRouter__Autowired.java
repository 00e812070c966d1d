/*
 * Fills MerchantDetailActivity's hidePublishButton, merchantId and merchantName fields by asking
 * every parser in TheRouter.parserList to resolve each key. Parsers run in list order. Each key
 * has its own try block, so a parser that throws on one key is still asked for the keys after it.
 */
package com.rallalor.business.cmpublish.group;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class MerchantDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by exampledev, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static void autowiredInject( Object target) {
    // Any other target returns at once and nothing is written.
    if (!(target instanceof com.rallalor.business.cmpublish.group.MerchantDetailActivity)) return;
    com.rallalor.business.cmpublish.group.MerchantDetailActivity t = (com.rallalor.business.cmpublish.group.MerchantDetailActivity) target;
    // A later parser's non-null result overwrites an earlier one. If the first parser yields "A"
    // for merchantId and the second "B", the field ends as "B". Null results leave the field as it
    // was, including any default set by the activity.
    for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
      try {
        AutowiredItem param = new AutowiredItem();
        param.type = "boolean";
        param.key = "hidePublishButton";
        Object result = resolver.parse("boolean", t, param);
        if (result != null) t.hidePublishButton = ((boolean) result);
      } catch (Exception ignore) {
        LinkedList resolvers = TheRouter.parserList;
      }

      try {
        AutowiredItem param = new AutowiredItem();
        param.type = "java.lang.String";
        param.key = "merchantId";
        Object result = resolver.parse("java.lang.String", t, param);
        if (result != null) t.merchantId = ((java.lang.String) result);
      } catch (Exception ignore) {
        LinkedList resolvers = TheRouter.parserList;
      }

      try {
        AutowiredItem param = new AutowiredItem();
        param.type = "java.lang.String";
        param.key = "merchantName";
        Object result = resolver.parse("java.lang.String", t, param);
        if (result != null) t.merchantName = ((java.lang.String) result);
      } catch (Exception ignore) {
        LinkedList resolvers = TheRouter.parserList;
      }

    }

  }
}
