/*
 * Fills four string fields of an AbsDocPreviewActivity (docUrl, imageUrl, richTextHtml, titleText)
 * by asking every AutowiredParser in TheRouter.parserList for a value under the matching key.
 * Parsers are tried in list order, and for each parser the keys are tried in turn. A later
 * parser's non-null value overwrites an earlier one, so the last non-null result wins.
 */
package com.rallalor.business.bcommon.widget.doc;

import com.therouter.TheRouter;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class AbsDocPreviewActivity__TheRouter__Autowired {

  public static final String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  /**
   * Objects that are not an AbsDocPreviewActivity, including null, pass through untouched.
   */
  public static void autowiredInject(Object o) {
    if(o instanceof com.rallalor.business.bcommon.widget.doc.AbsDocPreviewActivity) {
      com.rallalor.business.bcommon.widget.doc.AbsDocPreviewActivity targetObject = (com.rallalor.business.bcommon.widget.doc.AbsDocPreviewActivity) o;
      for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
        // Each key has its own try block, so a parser that throws for one key still gets asked for
        // the others.
        try {
          AutowiredItem param = new AutowiredItem();
          param.type = "java.lang.String";
          param.key = "docUrl";
          String _docUrl = (java.lang.String) resolver.parse("java.lang.String", targetObject, param);
          // A null result leaves the field as it was, keeping any default or earlier value.
          if(_docUrl != null) {
            targetObject.docUrl = _docUrl;
          }
        } catch (Exception ignore) {
        }
        try {
          AutowiredItem param = new AutowiredItem();
          param.type = "java.lang.String";
          param.key = "imageUrl";
          String _imageUrl = (java.lang.String) resolver.parse("java.lang.String", targetObject, param);
          if(_imageUrl != null) {
            targetObject.imageUrl = _imageUrl;
          }
        } catch (Exception ignore) {
        }
        try {
          AutowiredItem param = new AutowiredItem();
          param.type = "java.lang.String";
          param.key = "richTextHtml";
          String _richTextHtml = (java.lang.String) resolver.parse("java.lang.String", targetObject, param);
          if(_richTextHtml != null) {
            targetObject.richTextHtml = _richTextHtml;
          }
        } catch (Exception ignore) {
        }
        try {
          AutowiredItem param = new AutowiredItem();
          param.type = "java.lang.String";
          param.key = "titleText";
          String _titleText = (java.lang.String) resolver.parse("java.lang.String", targetObject, param);
          if(_titleText != null) {
            targetObject.titleText = _titleText;
          }
        } catch (Exception ignore) {
        }
      }
    }
  }
}
