/*
 * Copies the route parameters show_identity_view, agreement_sign_url and sign_role into an
 * AgreementSignActivity by asking every parser in TheRouter.parserList for each key. A target of
 * any other type is ignored, and an empty parser list leaves all three fields at the values they
 * already hold.
 */
package com.rallalor.business.user.identity.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;


import java.util.LinkedList;

@Keep
public class AgreementSignActivity__TheRouter__Autowired {

    public static final String TAG = "Created by sampledev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Parsers run in list order and every non-null result is assigned, so a later parser overrides
     * an earlier one: if the first returns "a" for sign_role and the second returns "b", the field
     * ends as "b". A null result keeps the field's current value.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof AgreementSignActivity) {
            AgreementSignActivity targetParams = (AgreementSignActivity) target;
            // A field that fails to resolve is skipped.
            for (AutowiredParser resolver : TheRouter.parserList) {
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = Boolean.class.getCanonicalName();
                    param1.key = "show_identity_view";
                    // The canonical Boolean name tells the parser which type to produce; a value
                    // of another type fails this cast and the exception is caught, so only this
                    // field is skipped for this parser.
                    Boolean show_identity_view = (Boolean) resolver.parse(Boolean.class.getCanonicalName(), target, param1);
                    if (show_identity_view != null) {
                        targetParams.show_identity_view = show_identity_view;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = String.class.getCanonicalName();
                    param1.key = "agreement_sign_url";
                    String agreement_sign_url = (String) resolver.parse(String.class.getCanonicalName(), target, param1);
                    if (agreement_sign_url != null) {
                        targetParams.agreement_sign_url = agreement_sign_url;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = String.class.getCanonicalName();
                    param1.key = "sign_role";
                    String sign_role = (String) resolver.parse(String.class.getCanonicalName(), target, param1);
                    if (sign_role != null) {
                        targetParams.sign_role = sign_role;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }

}
