/*
 * Fills MyNoteActivity.isShowDialog by asking every parser in TheRouter.parserList in turn. Each
 * non-null answer overwrites the field, so the last parser that returns a value wins, and if all
 * return null the field keeps its prior value. A target of any other type is left untouched.
 */
package com.rallalor.business.cmpublish.note;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.LinkedList;

@Keep
public class MyNoteActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof MyNoteActivity) {
            MyNoteActivity t = (MyNoteActivity) target;
            Iterator it = TheRouter.parserList.iterator();
            while (it.hasNext()) {
                AutowiredParser resolver = (AutowiredParser) it.next();
                try {
                    // A fresh item per parser, so a parser that changes it cannot affect the next
                    // one.
                    AutowiredItem param = new AutowiredItem();
                    param.type = "boolean";
                    param.key = "isShowDialog";
                    Object value = resolver.parse("boolean", t, param);
                    if (value != null) {
                        // Assumes a parser answering for type "boolean" returns a Boolean. Any
                        // other type throws ClassCastException, which the catch below absorbs, so
                        // the remaining parsers still run.
                        t.isShowDialog = ((Boolean) value).booleanValue();
                    }
                } catch (Exception e) {
                    // resolver failures are ignored
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
