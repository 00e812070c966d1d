package com.rallalor.business.cmpublish.talentagent.ui;

import router.RouterRegistry;

import androidx.annotation.Keep;

import app.intent.IntentExtraResolver;

import routerparam.AutowiredParam;

import java.util.LinkedList;

@Keep
public class TalentJuniorListActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    /**
     * Does nothing unless target is a TalentJuniorListActivity.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof TalentJuniorListActivity) {
            TalentJuniorListActivity activity = (TalentJuniorListActivity) target;
            // Every resolver is asked in turn. A later non-null result overwrites an earlier one.
            for (IntentExtraResolver resolver : (LinkedList<IntentExtraResolver>) RouterRegistry.resolvers) {
                try {
                    AutowiredParam param0 = new AutowiredParam();
                    param0.type = "java.lang.Integer";
                    param0.name = "totalPromoterNum";
                    Object rawObj0 = resolver.resolveArgument("java.lang.Integer", target, param0);
                    // A null result leaves totalPromoterNum at its current value.
                    if (rawObj0 != null) {
                        activity.totalPromoterNum = ((Integer) rawObj0);
                    }
                } catch (Exception e) {
                    // a failing resolver is skipped
                    LinkedList resolvers = RouterRegistry.resolvers;
                }
            }
        }
    }
}
