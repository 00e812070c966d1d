/*
 * Copies routed String parameters into an ExamActivity by asking each autowired resolver
 * registered with TheRouter for three keys. The one static entry point accepts any object, so a
 * caller can pass an activity without checking its class first. Fields are filled only from
 * resolvers already present in TheRouter.parserList when the call runs.
 */
package com.rallalor.business.study.exam;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ExamActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Fills businessRole, examId and examPaperName on an ExamActivity; any other object is
     * ignored. Every resolver in TheRouter.parserList is asked for every field, so a later resolver's non-null
     * result overwrites an earlier one. An empty list leaves all three fields unchanged.
     */
    public static void autowiredInject(Object obj) {
        if (obj instanceof ExamActivity) {
            ExamActivity target = (ExamActivity) obj;
            
            // Fields are asked in the same order for every resolver: businessRole, then examId,
            // then examPaperName.
            for (AutowiredParser resolver : TheRouter.parserList) {
                // Each field has its own try block, so an exception for one key skips only that
                // key for this resolver; the other keys and later resolvers still run.
                try {
                    AutowiredItem param;
                    {
                      param  = new AutowiredItem();
                      param.type = "java.lang.String";
                      param.key = "businessRole";
                    }
                    // The resolver receives the target activity and an item naming the key and
                    // type, and returns null when it has nothing for that key.
                    Object value = resolver.parse(
                            "java.lang.String",
                            target,
                            param);
                    // On null the field keeps whatever value it already had, which may come from
                    // an earlier resolver.
                    if (value != null) {
                      // If a resolver returns something other than a String, this cast throws
                      // ClassCastException, the catch below swallows it, and the field stays
                      // unchanged for this resolver.
                      target.businessRole = (java.lang.String) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = TheRouter.parserList;
                }
                // Same lookup for examId; a failure in the businessRole block above does not
                // prevent it.
                try {
                    AutowiredItem param;
                    {
                      param  = new AutowiredItem();
                      param.type = "java.lang.String";
                      param.key = "examId";
                    }
                    Object value = resolver.parse(
                            "java.lang.String",
                            target,
                            param);
                    if (value != null) {
                      target.examId = (java.lang.String) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = TheRouter.parserList;
                }
                // Same lookup for examPaperName, the last key asked of each resolver.
                try {
                    AutowiredItem param;
                    {
                      param  = new AutowiredItem();
                      param.type = "java.lang.String";
                      param.key = "examPaperName";
                    }
                    Object value = resolver.parse(
                            "java.lang.String",
                            target,
                            param);
                    if (value != null) {
                      target.examPaperName = (java.lang.String) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = TheRouter.parserList;
                }
            }
        }
    }
}
