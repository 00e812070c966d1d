/*
 * Extends the normal GSY player so that normal and full-screen modes use the same watermark
 * layout. A watermark image fills the root layout when the configuration turns landscape and is
 * removed for any other orientation. disableTouchProgressBar makes the seek bar ignore user input.
 */
package com.rallalor.business.bcommon.widget.video

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer
import com.rallalor.business.bcommon.R

class BsVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NormalGSYVideoPlayer(context, attrs) {

    /**
     * The watermark view is created lazily on first access, and that single instance is reused for
     * every add and remove.
     */
    val shuiYin by lazy { createShuiYinView(context) }

    /**
     * Looked up lazily by id, so the layout returned by getLayoutId must contain
     * video_root_layout.
     */
    val rootLayout by lazy { findRootLayout(this) }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig?.orientation ==  Configuration.ORIENTATION_LANDSCAPE) {
            // The parent check stops the same instance from being added twice when landscape is
            // reported again.
            if (shuiYin.parent == null) rootLayout.addView(shuiYin)
        } else {
            // Any non-landscape change removes the view, and this first access also creates the
            // lazy instance if it does not exist yet.
            rootLayout.removeView(shuiYin)
        }
    }

    fun disableTouchProgressBar() {
        // The change listener is cleared, touches are consumed by returning true, and the bar is
        // disabled, so dragging cannot seek.
        mProgressBar.setOnSeekBarChangeListener(null)
        mProgressBar?.setOnTouchListener { view, event ->
            return@setOnTouchListener true
        }
        mProgressBar?.isEnabled = false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_normal_with_watermark
    }

    override fun getFullId(): Int {
        return R.layout.layout_video_normal_with_watermark
    }

    companion object {

        private fun findRootLayout(videoPlayer: BsVideoPlayer): RelativeLayout {
            return videoPlayer.findViewById<RelativeLayout>(R.id.video_root_layout)
        }

        private fun createShuiYinView(context: Context): ImageView {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.logo_shuiyin)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // With MATCH_PARENT in both directions and CENTER_CROP, the logo is scaled to cover
            // the whole root layout.
            imageView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            return imageView
        }
    }
}
