/*
 * Fills MainActivity.path with a String taken from the "path" key by asking every AutowiredParser
 * in TheRouter.parserList in turn.
 */
package com.rallalor.business.app.main;

import com.therouter.TheRouter;

import androidx.annotation.Keep;

import com.therouter.router.interceptor.AutowiredParser;

import com.therouter.router.AutowiredItem;

import java.util.Iterator;
import java.util.LinkedList;

@Keep
public class MainActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    /**
     * Targets that are not MainActivity are ignored. Each parser gets its own AutowiredItem
     * describing a String under "path". A non-null result overwrites the field, so the last parser
     * that returns a value wins; a null result leaves the field unchanged. An exception from one
     * parser is caught and the loop moves on to the next.
     */
    public static void autowiredInject(Object rawTarget) {
        if (rawTarget instanceof MainActivity) {
            MainActivity target = (MainActivity) rawTarget;
            Iterator resolverIterator = TheRouter.parserList.iterator();

            while(resolverIterator.hasNext()) {
                AutowiredParser resolver = (AutowiredParser)resolverIterator.next();

                try {
                    AutowiredItem param = new AutowiredItem();
                    param.type = "java.lang.String";
                    param.key = "path";
                    Object o = resolver.parse("java.lang.String", target, param);
                    if (o != null) {
                        target.path = (String)o;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }

    }

    public MainActivity__TheRouter__Autowired() {
    }
}
