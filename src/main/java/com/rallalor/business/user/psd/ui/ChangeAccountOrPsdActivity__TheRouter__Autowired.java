/*
 * Fills the pageType field of a ChangeAccountOrPsdActivity from routing parameters. Any other
 * target type is ignored, and every parser in TheRouter.parserList is asked in turn to resolve the
 * key pageType as a String.
 */
package com.rallalor.business.user.psd.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;


import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ChangeAccountOrPsdActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static final String TAG = "Created by sampleuser, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(Object rawTarget) {
        if (rawTarget instanceof ChangeAccountOrPsdActivity) {
            ChangeAccountOrPsdActivity target = (ChangeAccountOrPsdActivity) rawTarget;
            // Parsers run in list order and each non-null result overwrites the previous one, so
            // the last parser that returns a value wins. An exception from one parser is caught
            // and the loop moves on to the next.
            for (AutowiredParser itemResolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                try {
                    // com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity#pageType
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.String";
                    param0.key = "pageType";
                    // The parser receives the declared type name, the activity and the item
                    // holding key and type, and returns null when it has no value.
                    Object fieldItem0 = itemResolver.parse("java.lang.String", target, param0);
                    // A null result leaves whatever pageType already held, so an absent parameter
                    // never clears an existing value.
                    if (fieldItem0 != null) {
                        target.pageType = (java.lang.String) fieldItem0;
                    }

                } catch (Exception e) {
                    LinkedList resolverList = TheRouter.parserList;
                }
            }// end for
        }
    }
}
