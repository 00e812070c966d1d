/*
 * Base screen that plays one video in the player from ActivityVideoDetailBinding. Its public
 * fields hold the play URL, cover URL and start position, and they must be set before initData
 * reads them. initView prepares the player UI, and initData sets up the source, callback, seek
 * position and cover before starting playback. onWindowFocusChanged also calls startPlayLogic, but
 * only on the first focus gain.
 */
package com.rallalor.business.bcommon.widget.video

import android.widget.ImageView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrl
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.databinding.ActivityVideoDetailBinding

abstract class AbsVideoDetailActivity<VM : BaseViewModel> :
    GSYPlayerDetailBaseActivity<ActivityVideoDetailBinding, BaseViewModel>() {

    /**
     * Set on the first window focus gain so that later focus gains do not call startPlayLogic
     * again.
     */
    private var hasStarted = false
    @JvmField
    var videoCoverUrl: String? = null
    @JvmField
    var videoPlayUrl: String? = null
    /**
     * The default is 0, so setSeekOnStart(0) runs unless the field is reassigned, and a null value
     * skips the seek call.
     */
    @JvmField
    var videoStartTime: Long? = 0
    /**
     * This is read only in initView, so changing it afterwards does not change the tag's
     * visibility.
     */
    var showShuiYinTag: Boolean = true


    companion object {
        const val VIDEO_URL_TAG = "videoPlayUrl"
        const val COVER_URL_TAG = "videoCoverUrl"
        const val VIDEO_START_TIME_TAG = "videoStartTime"
    }

    override fun getGSYVideoPlayer(): GSYBaseVideoPlayer {
        return mBinding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideoOptionBuilder()
    }

    override fun clickForFullScreen() {

    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.videoPlayer.initUIState()
        mBinding.videoPlayer.backButton.hide()
        initVideoBuilderMode()
        mBinding.shuiYinTag.showIf(showShuiYinTag)
    }

    /**
     * The nullable var fields are copied into locals so the null checks below can smart-cast them.
     */
    override fun initData() {
        val startTime = videoStartTime
        val videoUrl = videoPlayUrl
        val coverUrl = videoCoverUrl
        LogUtil.w("--------msg", "------VideoDetailActivity: start time: $startTime,  url:$videoUrl \ncover: $coverUrl")
        // Without a play URL there is no setUp, callback or start here, but the cover is still
        // applied if it is present.
        if (videoUrl != null) {
            mBinding.videoPlayer.setUp(videoUrl, true, "")
            mBinding.videoPlayer.setVideoAllCallBack(this)
            if (startTime != null) {
                // The start time is passed on unchanged; for example, a value of 5000 becomes the
                // seek-on-start position.
                mBinding.videoPlayer.setSeekOnStart(startTime)
            }
            mBinding.videoPlayer.startPlayLogic()
        }
        if (coverUrl != null) {
            // A new ImageView is built from the root's context, loaded through setUrl, and then
            // handed to the player as its thumbnail.
            val imageView = ImageView(mBinding.root.context)
            imageView.setUrl(coverUrl)
            mBinding.videoPlayer.setThumbImageView(imageView)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs once, on the first gain of focus, whether or not initData had a URL to set up;
        // later gains change nothing.
        if (hasFocus && !hasStarted) {
            mBinding.videoPlayer.startPlayLogic()
            hasStarted = true
            return
        }
    }

    fun setTitleText(titleText: String) {
        mBinding.titleView.title = titleText
    }

    override fun createVB(): ActivityVideoDetailBinding {
        return ActivityVideoDetailBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

    }
}
