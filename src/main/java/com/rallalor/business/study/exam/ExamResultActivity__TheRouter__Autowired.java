/*
 * Copies routed parameters into an ExamResultActivity by asking each autowired resolver in
 * TheRouter.parserList for a Boolean isPreview and a String examId. Objects of any other class
 * pass through untouched.
 */
package com.rallalor.business.study.exam;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ExamResultActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Fills isPreview and examId on an ExamResultActivity and ignores any other object. Resolvers
     * in TheRouter.parserList are tried in list order, and the last non-null value for a field wins.
     */
    public static void autowiredInject(Object obj) {
        if (obj instanceof ExamResultActivity) {
            ExamResultActivity target = (ExamResultActivity) obj;
            
            // For every resolver, isPreview is asked first and examId second.
            for (AutowiredParser resolver : TheRouter.parserList) {
                try {
                    AutowiredItem param;
                    {
                      param  = new AutowiredItem();
                      // The requested type is the boxed Boolean, so a resolver must return a
                      // Boolean object; a String such as "true" fails the cast below and is
                      // dropped by the catch.
                      param.type = "java.lang.Boolean";
                      param.key = "isPreview";
                    }
                    Object value = resolver.parse(
                            "java.lang.Boolean",
                            target,
                            param);
                    // A null result leaves isPreview as it was, for example the value set by an
                    // earlier resolver.
                    if (value != null) {
                      target.isPreview = (java.lang.Boolean) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = TheRouter.parserList;
                }
                // examId is looked up in its own try block, so a failure on isPreview does not
                // stop it.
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
                    // On a non-null result this overwrites any value set by an earlier resolver.
                    if (value != null) {
                      target.examId = (java.lang.String) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = TheRouter.parserList;
                }
            }
        }
    }
}
