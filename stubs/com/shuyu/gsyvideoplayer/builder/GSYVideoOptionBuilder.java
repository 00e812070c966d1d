/*
 * Stand-in for GSYVideoPlayer's option builder (com.shuyu:GSYVideoPlayer, not served): collects
 * the settings of a video and applies them to a player with build(player).
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle = "";
    private boolean cacheWithPlay;
    private long seekOnStart;
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        this.thumbImageView = thumbImageView;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /** Applies what was set to player (a URL only when one was set). */
    public void build(GSYBaseVideoPlayer player) {
        // Only these six settings are kept and applied; the library's builder has many more, such
        // as request headers and the gesture flag, which this one cannot pass on to the player.
        if (url != null) {
            player.setUp(url, cacheWithPlay, videoTitle);
        }
        if (seekOnStart > 0) {
            player.setSeekOnStart(seekOnStart);
        }
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        if (videoAllCallBack != null) {
            player.setVideoAllCallBack(videoAllCallBack);
        }
    }
}
