/*
 * Fills SettlementDetailActivity.recordId by asking each parser in TheRouter.parserList for a
 * String under the key recordId; any other source type is ignored. Parsers are consulted in list
 * order, and each non-null answer overwrites the field, so the last parser to return a value
 * decides it. If one parser throws, the exception is caught and the remaining parsers are still
 * asked.
 */
package com.rallalor.business.user.finance.ui.settlement;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;


import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class SettlementDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static void autowiredInject(Object source) {
    if (source instanceof com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity) {
      com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity t = (com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity) source;
      // Every registered parser may supply the extra; a null result leaves the field as it is.
      for (AutowiredParser extraResolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
        try {
          AutowiredItem __autowiredParam = new AutowiredItem();
          __autowiredParam.type = "java.lang.String";
          __autowiredParam.key = "recordId";
          Object resolveArgument = extraResolver.parse("java.lang.String", t, __autowiredParam);
          if (resolveArgument != null) t.recordId = (String) resolveArgument;
        } catch (Exception e) {
          LinkedList parserList = TheRouter.parserList;
        }
      }
    }
  }
}
