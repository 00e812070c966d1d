package com.rallalor.business.study.exam;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ExamActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Fills businessRole, examId and examPaperName on an ExamActivity; any other object is
     * ignored. Every resolver in f_2.a_4 is asked for every field, so a later resolver's non-null
     * result overwrites an earlier one. An empty list leaves all three fields unchanged.
     */
    public static void autowiredInject(Object obj) {
        if (obj instanceof ExamActivity) {
            ExamActivity target = (ExamActivity) obj;
            
            for (f6.a_2 resolver : (LinkedList<f6.a_2>) f_2.a_4) {
                // Each field has its own try block, so a failing resolver or a value of the wrong
                // type skips only this field.
                try {
                    d6.a_2 param;
                    {
                      param  = new d6.a_2();
                      param.a = "java.lang.String";
                      param.b = "businessRole";
                    }
                    Object value = resolver.a(
                            "java.lang.String",
                            target,
                            param);
                    // A null result keeps whatever value the field already held.
                    if (value != null) {
                      target.businessRole = (java.lang.String) value;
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
                try {
                    d6.a_2 param;
                    {
                      param  = new d6.a_2();
                      param.a = "java.lang.String";
                      param.b = "examPaperName";
                    }
                    Object value = resolver.a(
                            "java.lang.String",
                            target,
                            param);
                    if (value != null) {
                      target.examPaperName = (java.lang.String) value;
                    }
                } catch (Exception e) {
                    // ignore exception
                    LinkedList parsers = f_2.a_4;
                }
            }
        }
    }
}
