/*
 * Callback pair for one image pick: onResult gets the selected media, possibly null, and onCancel
 * reports that the picker closed without a result.
 */
package com.rallalor.common.utils.pictureselector.impl

import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片选择结果回调（PictureSelectorUtils.selectImage / takePhoto 把选择器的结果转给它）
 */
interface PictureSelectResultListener {
    fun onResult(result: ArrayList<LocalMedia>?)

    fun onCancel()
}
