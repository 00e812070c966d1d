/*
 * Stand-in for GSYVideoPlayer's callback interface (com.shuyu:GSYVideoPlayer, not served and built
 * on native players): the playback events of GSYBaseVideoPlayer. objects[0] is the title.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** startPlayLogic() began loading url. */
    default void onStartPrepared(String url, Object... objects) {
    }

    /** url is loaded and starts playing. */
    default void onPrepared(String url, Object... objects) {
    }

    /** url played to its end. */
    default void onAutoComplete(String url, Object... objects) {
    }

    /** url could not be loaded or played. */
    default void onPlayError(String url, Object... objects) {
    }

    /** The user paused url. */
    default void onClickStop(String url, Object... objects) {
    }

    /** The user paused url in full screen. */
    default void onClickStopFullscreen(String url, Object... objects) {
    }

    /** The user resumed url. */
    default void onClickResume(String url, Object... objects) {
    }

    /** The user resumed url in full screen. */
    default void onClickResumeFullscreen(String url, Object... objects) {
    }
}
