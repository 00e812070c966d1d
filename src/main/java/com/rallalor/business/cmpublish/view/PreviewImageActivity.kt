/*
 * Activity whose public image list and start index are filled by TheRouter.inject in onCreate.
 * Until then, the fields read null and 0.
 */
package com.rallalor.business.cmpublish.view

import android.os.Bundle
import com.rallalor.base.ui.BaseActivity
import com.rallalor.business.cmpublish.databinding.ActivityPreviewImageBinding
import com.therouter.TheRouter

class PreviewImageActivity : BaseActivity() {
    private var binding: ActivityPreviewImageBinding? = null
    @JvmField
    var imageList: ArrayList<String>? = null
    @JvmField
    var startIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }
}
