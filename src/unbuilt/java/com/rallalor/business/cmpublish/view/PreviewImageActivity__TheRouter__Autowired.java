package com.rallalor.business.cmpublish.view;

import androidx.annotation.Keep;

import java.util.LinkedList;

/**
 * Copies route parameters into PreviewImageActivity. The keys differ from the field names: "index"
 * sets startIndex and "images" sets imageList.
 */
@Keep
public class PreviewImageActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof PreviewImageActivity) {
            PreviewImageActivity host = (PreviewImageActivity) target;
            for (f6.a_2 resolver : (LinkedList<f6.a_2>) Z5.f_2.a_4) {
                try {
                    d6.a_2 param0 = new d6.a_2();
                    // The type is named as "int", but the result is cast to Integer. A non-Integer
                    // result fails the cast and is skipped.
                    param0.a = "int";
                    param0.b = "index";
                    java.lang.Integer index =(java.lang.Integer) resolver.a("int", host, param0);
                    // The null check keeps an absent index from ever being written to startIndex.
                    if (index != null) {
                        host.startIndex=index;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
                try {
                    d6.a_2 param0 = new d6.a_2();
                    // The type string carries the full generic form, so it must stay in step with
                    // the declared field type.
                    param0.a = "java.util.ArrayList<java.lang.String>";
                    param0.b = "images";
                    java.util.ArrayList<java.lang.String> images =(java.util.ArrayList<java.lang.String>) resolver.a("java.util.ArrayList<java.lang.String>", host, param0);
                    if (images != null) {
                        host.imageList=images;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
            }
        }
    }
}
