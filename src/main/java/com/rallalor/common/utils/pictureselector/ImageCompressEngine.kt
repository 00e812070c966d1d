/*
 * Takes the URIs chosen for compression and a key-value result callback; a null list or a null
 * callback makes the call do nothing, and the context is never read.
 */
package com.rallalor.common.utils.pictureselector

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener as CompressCall
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import java.util.ArrayList

/**
 * @desc： 压缩引擎
 */
class ImageCompressEngine {
    /**
     * start compress
     */
    fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: CompressCall?) {
        if (source != null) {
            for (uri in source) {
                if (call != null) {
                    val path = uri.path
                    uri.path
                    if (TextUtils.isEmpty(path)) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
            }
        }
    }
}
