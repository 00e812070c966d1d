/*
 * Fills RichTextDetailActivity's richTextId, source and titleText fields from route parameters.
 * autowiredInject runs every parser in TheRouter.parserList against each of the three String keys,
 * and leaves any target that is not a RichTextDetailActivity untouched. Parsers run in list order
 * and a non-null result overwrites the field, so when two parsers resolve the same key the later
 * one wins. A null result keeps the field's current value.
 */
package com.rallalor.business.bcommon.widget.richtext.ui;

import com.therouter.TheRouter;

import com.therouter.router.interceptor.AutowiredParser;

import com.therouter.router.AutowiredItem;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class RichTextDetailActivity__TheRouter__Autowired {

    public static final String TAG = "Created by routerauthor, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof RichTextDetailActivity) {
            RichTextDetailActivity targetRich = (RichTextDetailActivity) target;
            for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
                // Each key has its own try block, so an exception from a parser on one key is
                // dropped and the other keys and parsers still run.
                try {
                    AutowiredItem param0 = new AutowiredItem();
                    param0.type = java.lang.String.class.getName();
                    param0.key = "richTextId";
                    // The String class name passed here tells the parser which type to resolve for
                    // this key.
                    Object resolved0 = resolver.parse(java.lang.String.class.getName(), target, param0);
                    if (resolved0 != null) {
                        targetRich.richTextId = (java.lang.String) (resolved0);
                    }
                } catch (Exception ignored) { }
                try {
                    AutowiredItem param1 = new AutowiredItem();
                    param1.type = java.lang.String.class.getName();
                    param1.key = "source";
                    Object resolved1 = resolver.parse(java.lang.String.class.getName(), target, param1);
                    if (resolved1 != null) {
                        targetRich.source = (java.lang.String) (resolved1);
                    }
                } catch (Exception ignored) { }
                try {
                    AutowiredItem param2 = new AutowiredItem();
                    param2.type = java.lang.String.class.getName();
                    param2.key = "titleText";
                    Object resolved2 = resolver.parse(java.lang.String.class.getName(), target, param2);
                    if (resolved2 != null) {
                        targetRich.titleText = (java.lang.String) (resolved2);
                    }
                } catch (Exception ignored) { }
            }
        }
    }
}
