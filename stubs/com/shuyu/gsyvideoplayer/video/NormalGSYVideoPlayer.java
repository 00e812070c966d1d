/*
 * Stand-in for GSYVideoPlayer's NormalGSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): the
 * player with the standard controls. The controls come from the subclass's getLayoutId() layout;
 * see GSYBaseVideoPlayer for the view ids it uses.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class NormalGSYVideoPlayer extends GSYBaseVideoPlayer {

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
