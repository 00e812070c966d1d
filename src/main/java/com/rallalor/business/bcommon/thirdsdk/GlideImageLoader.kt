/*
 * Gives the customer-service SDK Glide-backed bitmap loading in two forms: an asynchronous load
 * that reports through a listener, and a blocking load that returns the bitmap or null. Both forms
 * turn non-positive sizes into the same sentinel. Both load through the application context, so no
 * activity or fragment lifecycle is tied to the requests.
 */
package com.rallalor.business.bcommon.thirdsdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.Serializable
import java.util.concurrent.TimeUnit

class GlideImageLoader(context: Context) : UnicornImageLoader, Serializable {

    var context: Context = context.applicationContext

    override fun loadImage(uri: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
        // 宽高不大于0时按原图尺寸加载
        val width = if (width <= 0) Int.MIN_VALUE else width
        val height = if (height <= 0) Int.MIN_VALUE else height

        val requestBuilder: RequestBuilder<Bitmap> =
            Glide.with(context.applicationContext).asBitmap().load(uri)
        // Only onResourceReady reports to the listener; the other target callbacks are empty.
        requestBuilder.into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener?.onLoadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onLoadStarted(placeholder: Drawable?) {
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        var width = width
        var height = height
        var bitmap: Bitmap? = null
        try {
            width = if (width <= 0) Int.MIN_VALUE else width
            height = if (height <= 0) Int.MIN_VALUE else height

            val requestBuilder: RequestBuilder<Bitmap> =
                Glide.with(context.applicationContext).asBitmap().load(uri)
            // Blocks the calling thread for at most 3 seconds; a timeout, a failed load or a call
            // from the main thread, which Glide rejects, throws an exception that is caught here,
            // and null is returned.
            val submit = requestBuilder.submit(width, height)
            bitmap = submit.get(3L, TimeUnit.SECONDS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
