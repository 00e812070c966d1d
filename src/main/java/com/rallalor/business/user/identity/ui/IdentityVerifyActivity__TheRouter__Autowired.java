/*
 * Fills IdentityVerifyActivity's agreement_url and select_role from route parameters, asking every
 * parser in TheRouter.parserList for each key in turn. Any other target is left alone, and with no
 * parsers neither field changes.
 */
package com.rallalor.business.user.identity.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;


import java.util.LinkedList;

@Keep
public class IdentityVerifyActivity__TheRouter__Autowired {

    public static final String TAG = "Created by sampledev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * For each parser, both keys are tried, and each non-null result overwrites the field, so the
     * last parser returning a value wins. For example, if results for select_role are "x" and then
     * null, the field keeps "x".
     */
    public static void autowiredInject(Object target) {
        if (target instanceof IdentityVerifyActivity) {
            IdentityVerifyActivity targetParams = (IdentityVerifyActivity) target;
            // A field that fails to resolve is skipped.
            for (AutowiredParser resolver : TheRouter.parserList) {
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = String.class.getCanonicalName();
                    param1.key = "agreement_url";
                    // A parser that returns a non-String value causes a cast failure, which the
                    // catch turns into skipping agreement_url for that parser only.
                    String agreement_url = (String) resolver.parse(String.class.getCanonicalName(), target, param1);
                    if (agreement_url != null) {
                        targetParams.agreement_url = agreement_url;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = String.class.getCanonicalName();
                    param1.key = "select_role";
                    String select_role = (String) resolver.parse(String.class.getCanonicalName(), target, param1);
                    if (select_role != null) {
                        targetParams.select_role = select_role;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }

}
