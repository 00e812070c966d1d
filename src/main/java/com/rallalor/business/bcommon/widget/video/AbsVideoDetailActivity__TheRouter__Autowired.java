/*
 * Copies three route parameters onto an AbsVideoDetailActivity. For each AutowiredParser in
 * TheRouter.parserList, in list order, it asks for videoStartTime as a Long and for videoCoverUrl
 * and videoPlayUrl as Strings, and writes each non-null result into the matching field. A later
 * parser that returns non-null overwrites what an earlier one set. Each key sits in its own try
 * block, so an exception skips only that key for that parser.
 */
package com.rallalor.business.bcommon.widget.video;

import com.therouter.TheRouter;

import androidx.annotation.Keep;

import com.therouter.router.interceptor.AutowiredParser;

import com.therouter.router.AutowiredItem;

import java.util.LinkedList;

/**
 * AbsVideoDetailActivity 参数自动注入
 *
 * @see AbsVideoDetailActivity
 */
@Keep
public class AbsVideoDetailActivity__TheRouter__Autowired {
    public final static String TAG = "Created by router_dev, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    /**
     * Does nothing when target is null or is not an AbsVideoDetailActivity, since instanceof is
     * false in both cases.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof AbsVideoDetailActivity) {
    AbsVideoDetailActivity type = (AbsVideoDetailActivity) target;
    // The cast assumes parserList is a LinkedList. Every parser is asked for every key, and an
    // empty list leaves all three fields unchanged.
    for (AutowiredParser resolver : (LinkedList<AutowiredParser>) TheRouter.parserList) {
        try {
    	    AutowiredItem param_videoStartTime = new AutowiredItem();
    	    param_videoStartTime.type = "java.lang.Long";
    param_videoStartTime.key = "videoStartTime";
    Long videoStartTime_value = (Long)resolver.parse("java.lang.Long", type, param_videoStartTime);
    // A null result keeps the field's existing value, so a default survives when no parser
    // supplies the key.
    if (videoStartTime_value != null){
        type.videoStartTime = videoStartTime_value;
    }
        } catch (Exception e) {
            // skip
        }
        try {
    	    AutowiredItem param_videoCoverUrl = new AutowiredItem();
    	    param_videoCoverUrl.type = "java.lang.String";
    param_videoCoverUrl.key = "videoCoverUrl";
    String videoCoverUrl_value = (String)resolver.parse("java.lang.String", type, param_videoCoverUrl);
    if (videoCoverUrl_value != null){
        type.videoCoverUrl = videoCoverUrl_value;
    }
        } catch (Exception e) {
            // skip
        }
        try {
    	    AutowiredItem param_videoPlayUrl = new AutowiredItem();
    	    param_videoPlayUrl.type = "java.lang.String";
    param_videoPlayUrl.key = "videoPlayUrl";
    String videoPlayUrl_value = (String)resolver.parse("java.lang.String", type, param_videoPlayUrl);
    if (videoPlayUrl_value != null){
        type.videoPlayUrl = videoPlayUrl_value;
    }
        } catch (Exception e) {
            // skip
        }
    }
        }
    }
}
