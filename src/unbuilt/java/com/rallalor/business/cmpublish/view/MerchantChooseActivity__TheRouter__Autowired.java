package com.rallalor.business.cmpublish.view;

import androidx.annotation.Keep;

import java.util.LinkedList;

/**
 * Copies route parameters into MerchantChooseActivity fields. A target of any other type is left
 * untouched.
 */
@Keep
public class MerchantChooseActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof MerchantChooseActivity) {
            MerchantChooseActivity host = (MerchantChooseActivity) target;
            // Every resolver is asked in list order, so a later non-null result overwrites an
            // earlier one.
            for (f6.a_2 resolver : (LinkedList<f6.a_2>) Z5.f_2.a_4) {
                try {
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "com.rallalor.business.cmpublish.model.MerchantItem";
                    param0.b = "merchantInfo";
                    com.rallalor.business.cmpublish.model.MerchantItem merchantInfo =(com.rallalor.business.cmpublish.model.MerchantItem) resolver.a("com.rallalor.business.cmpublish.model.MerchantItem", host, param0);
                    // A null result keeps whatever value the field already had.
                    if (merchantInfo != null) {
                        host.merchantInfo=merchantInfo;
                    }
                } catch (Exception e) {
                    // An exception from a resolver, or a result of the wrong type failing the
                    // cast, is dropped and the next resolver is tried.
                    LinkedList resolvers = Z5.f_2.a_4;
                }
            }
        }
    }
}
