/*
 * Fills ProductDetailActivity's hidePublishButton and productId fields from the parsers in
 * TheRouter.parserList. Each parser is asked, in list order, for both keys. A field is left
 * untouched when no parser returns a value for it.
 */
package com.rallalor.business.cmpublish.group;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ProductDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by exampledev, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static void autowiredInject( Object target) {
    if (!(target instanceof com.rallalor.business.cmpublish.group.ProductDetailActivity)) return;
    com.rallalor.business.cmpublish.group.ProductDetailActivity t = (com.rallalor.business.cmpublish.group.ProductDetailActivity) target;
    for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
      try {
        AutowiredItem param = new AutowiredItem();
        param.type = "boolean";
        param.key = "hidePublishButton";
        Object result = resolver.parse("boolean", t, param);
        // A result that is not a Boolean makes the cast throw. The catch swallows it, the field
        // keeps its current value and the productId lookup still runs.
        if (result != null) t.hidePublishButton = ((boolean) result);
      } catch (Exception ignore) {
        LinkedList resolvers = TheRouter.parserList;
      }

      try {
        AutowiredItem param = new AutowiredItem();
        param.type = "java.lang.String";
        param.key = "productId";
        Object result = resolver.parse("java.lang.String", t, param);
        // When several parsers answer, the last non-null result wins: values "7" then "9" leave
        // productId as "9".
        if (result != null) t.productId = ((java.lang.String) result);
      } catch (Exception ignore) {
        LinkedList resolvers = TheRouter.parserList;
      }

    }

  }
}
