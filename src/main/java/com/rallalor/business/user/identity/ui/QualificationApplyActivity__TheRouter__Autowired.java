/*
 * Sets QualificationApplyActivity's needShowStudyPageTag, applyRoleCode and bind_agent_tips_msg
 * from route parameters by querying each parser in TheRouter.parserList for every key. A target of
 * another type is ignored, and an empty parser list leaves all three fields unchanged.
 */
package com.rallalor.business.user.identity.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;


import java.util.LinkedList;

@Keep
public class QualificationApplyActivity__TheRouter__Autowired {

    public static final String TAG = "Created by sampledev, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * The outer loop runs over parsers and the inner blocks over keys, so each field sees every
     * parser in order. A later non-null result replaces an earlier one: a first result of "A" for
     * applyRoleCode followed by "B" leaves "B".
     */
    public static void autowiredInject(Object target) {
        if (target instanceof QualificationApplyActivity) {
            QualificationApplyActivity targetParams = (QualificationApplyActivity) target;
            // A field that fails to resolve is skipped.
            for (AutowiredParser resolver : TheRouter.parserList) {
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = Boolean.class.getCanonicalName();
                    param1.key = "needShowStudyPageTag";
                    // The Boolean canonical name tells the parser what to produce; a null result
                    // leaves the field as it was.
                    Boolean needShowStudyPageTag = (Boolean) resolver.parse(Boolean.class.getCanonicalName(), target, param1);
                    if (needShowStudyPageTag != null) {
                        targetParams.needShowStudyPageTag = needShowStudyPageTag;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = String.class.getCanonicalName();
                    param1.key = "applyRoleCode";
                    // If the parser throws or returns a non-String value, the catch skips only
                    // applyRoleCode, and the next key is still tried.
                    String applyRoleCode = (String) resolver.parse(String.class.getCanonicalName(), target, param1);
                    if (applyRoleCode != null) {
                        targetParams.applyRoleCode = applyRoleCode;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = String.class.getCanonicalName();
                    param1.key = "bind_agent_tips_msg";
                    String bind_agent_tips_msg = (String) resolver.parse(String.class.getCanonicalName(), target, param1);
                    if (bind_agent_tips_msg != null) {
                        targetParams.bind_agent_tips_msg = bind_agent_tips_msg;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }

}
