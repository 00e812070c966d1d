/*
 * Copies up to five values into a NotePublishActivity: the Booleans under isNeedClearCash and
 * isNeedInterceptor, and the Strings under draftId, noteId and shopId, each into the field of the
 * same name. For every parser in TheRouter.parserList, all five keys are tried in that order
 * before the next parser is asked.
 */
package com.rallalor.business.cmpublish.view;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class NotePublishActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        // Other target types fall through and nothing is set.
        if (target instanceof NotePublishActivity) {
            NotePublishActivity host = (NotePublishActivity) target;
            // Because every parser is asked, each field ends with the last non-null answer.
            // Example: if the first parser returns "d1" for draftId and the second returns null,
            // draftId stays "d1"; if the second returns "d2", draftId becomes "d2".
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                // Each key has its own try block. A parser that throws on one key, or returns an
                // object of the wrong type so the cast fails, leaves the other keys and parsers
                // unaffected.
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.Boolean";
                    param0.key = "isNeedClearCash";
                    java.lang.Boolean isNeedClearCash =(java.lang.Boolean) resolver.parse("java.lang.Boolean", host, param0);
                    // A null result leaves the field with whatever value it already held, so a key
                    // that no parser resolves does not change its field.
                    if (isNeedClearCash != null) {
                        host.isNeedClearCash=isNeedClearCash;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.Boolean";
                    param0.key = "isNeedInterceptor";
                    java.lang.Boolean isNeedInterceptor =(java.lang.Boolean) resolver.parse("java.lang.Boolean", host, param0);
                    if (isNeedInterceptor != null) {
                        host.isNeedInterceptor=isNeedInterceptor;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.String";
                    param0.key = "draftId";
                    java.lang.String draftId =(java.lang.String) resolver.parse("java.lang.String", host, param0);
                    if (draftId != null) {
                        host.draftId=draftId;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.String";
                    param0.key = "noteId";
                    java.lang.String noteId =(java.lang.String) resolver.parse("java.lang.String", host, param0);
                    if (noteId != null) {
                        host.noteId=noteId;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.lang.String";
                    param0.key = "shopId";
                    java.lang.String shopId =(java.lang.String) resolver.parse("java.lang.String", host, param0);
                    if (shopId != null) {
                        host.shopId=shopId;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
