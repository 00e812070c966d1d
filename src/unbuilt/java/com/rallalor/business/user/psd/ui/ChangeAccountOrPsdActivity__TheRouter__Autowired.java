package com.rallalor.business.user.psd.ui;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class ChangeAccountOrPsdActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static final String TAG = "Created by sampleuser, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(Object rawTarget) {
        // Targets of any other type are ignored without error.
        if (rawTarget instanceof ChangeAccountOrPsdActivity) {
            ChangeAccountOrPsdActivity target = (ChangeAccountOrPsdActivity) rawTarget;
            // Every resolver in the list is tried in order. A later non-null result overwrites a
            // pageType set by an earlier one.
            for (f6.a_2 itemResolver : (LinkedList<f6.a_2>) f_2.a_4) {
                // An exception from one resolver is swallowed, so the remaining resolvers still
                // run.
                try {
                    // com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity#pageType
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "java.lang.String";
                    param0.b = "pageType";
                    Object fieldItem0 = itemResolver.a("java.lang.String", target, param0);
                    // A null result leaves pageType at its current value.
                    if (fieldItem0 != null) {
                        target.pageType = (java.lang.String) fieldItem0;
                    }

                } catch (Exception e) {
                    LinkedList resolverList = f_2.a_4;
                }
            }// end for
        }
    }
}
