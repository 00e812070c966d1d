package com.rallalor.business.user.finance.ui.settlement;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class SettlementDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  /**
   * Fills recordId on a SettlementDetailActivity; a source of any other type is ignored.
   */
  public static void autowiredInject(Object source) {
    if (source instanceof com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity) {
      com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity t = (com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity) source;
      // Every registered parser may supply the extra; a null result leaves the field as it is.
      for (f6.a_2 extraResolver : (LinkedList<f6.a_2>) f_2.a_4) {
        // An exception from a resolver or from the String cast is swallowed, and the loop moves on
        // to the next resolver.
        try {
          d6.a_2 __autowiredParam = new d6.a_2();
          __autowiredParam.a = "java.lang.String";
          __autowiredParam.b = "recordId";
          Object resolveArgument = extraResolver.a("java.lang.String", t, __autowiredParam);
          // Each non-null result overwrites the field, so the last resolver in the list returning
          // a value wins.
          if (resolveArgument != null) t.recordId = (String) resolveArgument;
        } catch (Exception e) {
          LinkedList parserList = f_2.a_4;
        }
      }
    }
  }
}
