package com.rallalor.common.utils.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.rallalor.common.R
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * @desc： 可以自行切换图片加载库
 */
class GlideEngine private constructor() : ImageEngine {
    /**
     * Only one shared engine exists. The constructor is private, so callers must go through
     * createGlideEngine.
     */
    companion object {
        /**
         * Create GlideEngine.
         */
        fun createGlideEngine(): GlideEngine = InstanceHolder.instance
    }

    /**
     * The holder object is initialised on first access, so the engine is only created when first
     * requested.
     */
    object InstanceHolder {
        val instance = GlideEngine()
    }

    /**
     * Loading image to ImageView.
     *
     * @param context   Context.
     * @param url       Image path.
     * @param imageView ImageView.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Loading stops early when the context is not valid, because Glide.with throws for a
        // destroyed activity.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Covers decode to a 180x180 bitmap. They are center-cropped first, then given 8-pixel
        // rounded corners.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .dontAnimate()
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ph_image_loading_empty_gray)
            .into(imageView)
    }

    /**
     * Loading image to ImageView.
     *
     * @param context   Context.
     * @param url       Image path.
     * @param imageView ImageView.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid thumbnails decode at 200x200 instead of full size.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ph_image_loading_empty_gray)
            .into(imageView)
    }
    /**
     * Loading image to ImageView.
     *
     * @param context   Context.
     * @param url       Image path.
     * @param imageView ImageView.
     */

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // This load has no size override, so Glide sizes the image to the ImageView.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * Pause request.
     *
     * @param context Context.
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    /**
     * Resume request.
     *
     * @param context Context.
     */
    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    /**
     * Loading image to ImageView.
     *
     * @param context   Context.
     * @param imageView ImageView.
     * @param url       Image path.
     * @param maxWidth  Config max width.
     * @param maxHeight Config max height.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The decoded size is capped at maxWidth x maxHeight.
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }
}
