package com.rallalor.business.study.exam;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ExamResultActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Fills isPreview and examId on an ExamResultActivity and ignores any other object. Resolvers
     * in f_2.a_4 are tried in list order, and the last non-null value for a field wins.
     */
    public static void autowiredInject(Object obj) {
        if (obj instanceof ExamResultActivity) {
            ExamResultActivity target = (ExamResultActivity) obj;
            
            for (f6.a_2 resolver : (LinkedList<f6.a_2>) f_2.a_4) {
                // Errors are swallowed and skip only isPreview, including a non-Boolean value that
                // fails the cast.
                try {
                    d6.a_2 param;
                    {
                      param  = new d6.a_2();
                      param.a = "java.lang.Boolean";
                      param.b = "isPreview";
                    }
                    Object value = resolver.a(
                            "java.lang.Boolean",
                            target,
                            param);
                    // Null leaves the existing isPreview untouched.
                    if (value != null) {
                      target.isPreview = (java.lang.Boolean) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = f_2.a_4;
                }
                try {
                    d6.a_2 param;
                    {
                      param  = new d6.a_2();
                      param.a = "java.lang.String";
                      param.b = "examId";
                    }
                    Object value = resolver.a(
                            "java.lang.String",
                            target,
                            param);
                    if (value != null) {
                      target.examId = (java.lang.String) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = f_2.a_4;
                }
            }
        }
    }
}
