/*
 * Fills two PreviewImageActivity fields from TheRouter.parserList: the int under key index goes to
 * startIndex, and the String list under key images goes to imageList. Key names and field names
 * differ here.
 */
package com.rallalor.business.cmpublish.view;


import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class PreviewImageActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof PreviewImageActivity) {
            PreviewImageActivity host = (PreviewImageActivity) target;
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "int";
                    param0.key = "index";
                    // The requested type is int, but the result arrives boxed as an Integer. A
                    // null result leaves startIndex untouched rather than setting it to 0.
                    java.lang.Integer index =(java.lang.Integer) resolver.parse("int", host, param0);
                    if (index != null) {
                        host.startIndex=index;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
                // Separate try block, so a failure on index does not stop images from being read.
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = "java.util.ArrayList<java.lang.String>";
                    param0.key = "images";
                    // The cast only confirms that the object is an ArrayList; because of erasure,
                    // its elements are not checked to be Strings at this point.
                    java.util.ArrayList<java.lang.String> images =(java.util.ArrayList<java.lang.String>) resolver.parse("java.util.ArrayList<java.lang.String>", host, param0);
                    if (images != null) {
                        host.imageList=images;
                    }
                } catch (Exception e) {
                    LinkedList resolvers = TheRouter.parserList;
                }
            }
        }
    }
}
