package com.rallalor.base.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/*
 * Image loading into an ImageView with Glide. The source may be a URL, a file path, a File, a
 * Uri or a resource id. Where given, the placeholder (0 = none) shows while loading and stays
 * when the source is null or fails to load.
 */

private fun <T> RequestBuilder<T>.placeholderOf(placeholder: Int): RequestBuilder<T> =
    if (placeholder != 0) placeholder(placeholder).error(placeholder).fallback(placeholder) else this

fun ImageView.setUrl(url: Any?, placeholder: Int = 0) {
    Glide.with(this).load(url).placeholderOf(placeholder).into(this)
}

/** Cropped to a circle, for avatars. */
fun ImageView.setUrlCircle(url: Any?, placeholder: Int = 0) {
    Glide.with(this).load(url).circleCrop().placeholderOf(placeholder).into(this)
}

/** Centre-cropped, with corners rounded by [radius] px (no rounding at 0 or less). */
fun ImageView.setUrlRound(url: Any?, radius: Int) {
    val request = Glide.with(this).load(url)
    if (radius > 0) request.transform(CenterCrop(), RoundedCorners(radius)).into(this)
    else request.centerCrop().into(this)
}

/** Fitted whole into the view (no cropping), with corners rounded by [radius] px. */
fun ImageView.setUrlRoundFitCenter(url: Any?, radius: Int) {
    val request = Glide.with(this).load(url)
    if (radius > 0) request.transform(FitCenter(), RoundedCorners(radius)).into(this)
    else request.fitCenter().into(this)
}

/** Plays an animated GIF. */
fun ImageView.setUrlGif(url: Any?) {
    Glide.with(this).asGif().load(url).into(this)
}
