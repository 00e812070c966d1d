package com.rallalor.business.cmpublish.view;

import androidx.annotation.Keep;

import java.util.LinkedList;

/**
 * Copies five route parameters into NotePublishActivity: isNeedClearCash, isNeedInterceptor,
 * draftId, noteId and shopId. Each parameter is read by its own try block.
 */
@Keep
public class NotePublishActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof NotePublishActivity) {
            NotePublishActivity host = (NotePublishActivity) target;
            // All five parameters are asked of each resolver before the next resolver. A later
            // resolver's non-null value overwrites an earlier one.
            for (f6.a_2 resolver : (LinkedList<f6.a_2>) Z5.f_2.a_4) {
                try {
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "java.lang.Boolean";
                    param0.b = "isNeedClearCash";
                    java.lang.Boolean isNeedClearCash =(java.lang.Boolean) resolver.a("java.lang.Boolean", host, param0);
                    // A null Boolean leaves the field's existing value, so an absent parameter
                    // never clears it.
                    if (isNeedClearCash != null) {
                        host.isNeedClearCash=isNeedClearCash;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
                // Separate try blocks mean a failure on one parameter does not skip the parameters
                // after it.
                try {
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "java.lang.Boolean";
                    param0.b = "isNeedInterceptor";
                    java.lang.Boolean isNeedInterceptor =(java.lang.Boolean) resolver.a("java.lang.Boolean", host, param0);
                    if (isNeedInterceptor != null) {
                        host.isNeedInterceptor=isNeedInterceptor;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
                // draftId and noteId are read independently. Either, both or neither may be set by
                // one call.
                try {
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "java.lang.String";
                    param0.b = "draftId";
                    java.lang.String draftId =(java.lang.String) resolver.a("java.lang.String", host, param0);
                    if (draftId != null) {
                        host.draftId=draftId;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
                try {
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "java.lang.String";
                    param0.b = "noteId";
                    java.lang.String noteId =(java.lang.String) resolver.a("java.lang.String", host, param0);
                    if (noteId != null) {
                        host.noteId=noteId;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
                // shopId is read last. Like the others, a null result keeps the field's current
                // value.
                try {
                    d6.a_2 param0 = new d6.a_2();
                    param0.a = "java.lang.String";
                    param0.b = "shopId";
                    java.lang.String shopId =(java.lang.String) resolver.a("java.lang.String", host, param0);
                    if (shopId != null) {
                        host.shopId=shopId;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = Z5.f_2.a_4;
                }
            }
        }
    }
}
