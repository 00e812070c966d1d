/*
 * Fills FragmentContainerActivity's path and title fields from route parameters. It does this by
 * asking each parser registered in TheRouter.parserList to resolve a String for each key. Any
 * other target type is ignored, and a parser that throws or returns null leaves the field as it
 * was.
 */
package com.rallalor.business.bcommon.act;

import com.therouter.TheRouter;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class FragmentContainerActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static final String TAG =
      "Created by jdoe, and APT Version is 1.3.0-rc4.";

  public static void autowiredInject(Object target) {
    if (target instanceof FragmentContainerActivity) {
      FragmentContainerActivity arg = (FragmentContainerActivity) target;
      // Every parser is tried for both keys, so when more than one yields a non-null value, the
      // last parser in the list wins.
      for (AutowiredParser resolver : TheRouter.parserList) {
        try {
          AutowiredItem param = new AutowiredItem();
          param.type = "java.lang.String";
          param.key = "path";
          Object obj = resolver.parse("java.lang.String", arg, param);
          // A null result means this parser had nothing for the key, so the value set by an
          // earlier parser stays.
          if (obj != null) {
            arg.path = (java.lang.String) obj;
          }
        } catch (Exception e) {
          // a value that cannot be resolved leaves the field unchanged
        }
        try {
          AutowiredItem param = new AutowiredItem();
          param.type = "java.lang.String";
          param.key = "title";
          Object obj = resolver.parse("java.lang.String", arg, param);
          if (obj != null) {
            arg.title = (java.lang.String) obj;
          }
        } catch (Exception e) {
          // a value that cannot be resolved leaves the field unchanged
        }
      }
    }
  }
}
