package com.rallalor.business.cmpublish.note;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.LinkedList;

@Keep
public class MyNoteActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Targets other than MyNoteActivity are ignored. Every resolver is asked in turn; a later
     * non-null result overwrites an earlier one, and null leaves the field unchanged.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof MyNoteActivity) {
            MyNoteActivity t = (MyNoteActivity) target;
            Iterator it = f_2.a_4.iterator();
            while (it.hasNext()) {
                f6.a_2 resolver = (f6.a_2) it.next();
                // An exception, including a non-Boolean value failing the cast, skips only this
                // resolver and the loop goes on.
                try {
                    d6.a_2 param = new d6.a_2();
                    param.a = "boolean";
                    param.b = "isShowDialog";
                    Object value = resolver.a("boolean", t, param);
                    if (value != null) {
                        t.isShowDialog = ((Boolean) value).booleanValue();
                    }
                } catch (Exception e) {
                    // resolver failures are ignored
                    LinkedList resolvers = f_2.a_4;
                }
            }
        }
    }
}
