/*
 * Lets the customer-service SDK show GIFs through the app's Glide extension, and keeps only the
 * application context.
 */
package com.rallalor.business.bcommon.thirdsdk

import android.content.Context
import android.widget.ImageView
import com.qiyukf.unicorn.api.UnicornGifImageLoader
import com.rallalor.base.glide.setUrlGif
import java.io.Serializable

class GlideGifImagerLoader(context: Context) : UnicornGifImageLoader, Serializable {
    var context: Context = context.applicationContext
    override fun loadGifImage(url: String?, imageView: ImageView, imgName: String?) {
        // Nothing is loaded unless both the url and the image name are non-null.
        if (url != null && imgName != null) {
            imageView.setUrlGif(url)
        }
    }
}
