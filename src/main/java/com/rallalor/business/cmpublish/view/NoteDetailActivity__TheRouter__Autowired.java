/*
 * Reads a String stored under the key id and copies it into the id field of a NoteDetailActivity,
 * consulting each parser of TheRouter.parserList.
 */
package com.rallalor.business.cmpublish.view;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class NoteDetailActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof NoteDetailActivity) {
            NoteDetailActivity host = (NoteDetailActivity) target;
            // Every parser gets a turn, and the last one to return a non-null String wins. A null
            // keeps the current value, and an exception from parse or from the cast only skips
            // that parser.
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.String";
                    param0.key = "id";
                    java.lang.String id =(java.lang.String) resolver.parse("java.lang.String", host, param0);
                    if (id != null) {
                        host.id=id;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
