/*
 * Ties a GSY video player to a detail activity's lifecycle. Subclasses supply the player and the
 * option builder, and initVideoBuilderMode applies the options with the activity as callback
 * receiver. The lifecycle overrides then pause, resume and release that player. getGSYVideoPlayer
 * is called anew at each of these steps, so it should return the same player instance every time.
 */
package com.rallalor.business.bcommon.widget.video

import androidx.viewbinding.ViewBinding
import com.rallalor.base.ui.BaseVMActivity
import com.rallalor.base.ui.vm.BaseViewModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 带视频播放器的详情页基类
 *
 * 子类提供播放器和播放选项；页面暂停、恢复、销毁时同步暂停、恢复、释放播放器，播放回调由页面接收。
 */
abstract class GSYPlayerDetailBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(),
    VideoAllCallBack {

    /** 页面中的播放器 */
    abstract fun getGSYVideoPlayer(): GSYBaseVideoPlayer

    /** 播放选项 */
    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    /** 点击全屏 */
    abstract fun clickForFullScreen()

    /** 是否跟随设备旋转 */
    abstract fun getDetailOrientationRotateAuto(): Boolean

    /**
     * 用播放选项配置播放器，播放回调交给当前页面
     */
    fun initVideoBuilderMode() {
        // Nothing in this class calls this method; until a subclass does, the options are not
        // applied and the callbacks here receive nothing.
        getGSYVideoOptionBuilder()
            .setVideoAllCallBack(this)
            .build(getGSYVideoPlayer())
    }

    override fun onPause() {
        super.onPause()
        getGSYVideoPlayer().onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        getGSYVideoPlayer().onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so getGSYVideoPlayer must still return a usable player
        // at this point.
        getGSYVideoPlayer().release()
    }
}
