package com.rallalor.business.cmpublish.group;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class MerchantDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by exampledev, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static void autowiredInject( Object target) {
    // Any other target is ignored silently, so passing the wrong object injects nothing and raises
    // no error.
    if (!(target instanceof com.rallalor.business.cmpublish.group.MerchantDetailActivity)) return;
    com.rallalor.business.cmpublish.group.MerchantDetailActivity t = (com.rallalor.business.cmpublish.group.MerchantDetailActivity) target;
    // Every resolver in the list is asked for every field, in list order; a later non-null result
    // overwrites an earlier one.
    for (f6.a_2 resolver : (LinkedList<f6.a_2>) Z5.f_2.a_4) {
      try {
        d6.a_2 param = new d6.a_2();
        param.a = "boolean";
        param.b = "hidePublishButton";
        // If the result is not of the field's type, the cast below throws and the handler skips
        // only this field.
        Object result = resolver.a("boolean", t, param);
        // A null result leaves the field as it was, so defaults set on the activity survive when
        // no resolver supplies a value.
        if (result != null) t.hidePublishButton = ((boolean) result);
      } catch (Exception ignore) {
        LinkedList resolvers = Z5.f_2.a_4;
      }

      try {
        d6.a_2 param = new d6.a_2();
        param.a = "java.lang.String";
        param.b = "merchantId";
        Object result = resolver.a("java.lang.String", t, param);
        if (result != null) t.merchantId = ((java.lang.String) result);
      } catch (Exception ignore) {
        LinkedList resolvers = Z5.f_2.a_4;
      }

      try {
        d6.a_2 param = new d6.a_2();
        param.a = "java.lang.String";
        param.b = "merchantName";
        Object result = resolver.a("java.lang.String", t, param);
        if (result != null) t.merchantName = ((java.lang.String) result);
      } catch (Exception ignore) {
        LinkedList resolvers = Z5.f_2.a_4;
      }

    }

  }
}
