/*
 * Starts a uCrop session from the picker's crop hook using an ImagePickerCropConfig. It chooses
 * the single-image or multi-image builder by the size of the data source, then sets the title,
 * grid, bottom controls, quality and aspect ratio. Finally it launches uCrop with the fragment's
 * activity and the request code.
 */
package com.rallalor.common.utils.pictureselector

import com.luck.picture.lib.engine.CropFileEngine
import android.net.Uri
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import java.util.ArrayList

class ImageCropEngine(private val cropConfig: ImagePickerCropConfig) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val uCrop :UCrop
        // An empty list is rejected; one item uses the two-URI builder, while two or more hand the
        // whole list to uCrop.
        if (dataSource.size <= 0) {
            throw IllegalArgumentException("Missing required parameters, count cannot be less than 1")
        }else if (dataSource.size == 1) {
            uCrop = UCrop.of(srcUri, destinationUri)
        } else {
            uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        }

        var options = UCrop.Options()
        val activity  = fragment.requireActivity()
        options.setToolbarTitle("编辑图片")
        options.setHideBottomControls(cropConfig.isHideBottomControls)
        // Only CUSTOM turns on free-style cropping, and the ratio switch below leaves it unlocked;
        // RATIO_4_3, for example, fixes the frame at 4:3.
        options.setFreeStyleCrop(cropConfig.cropType == ImagePickerCropType.CUSTOM)
        options.setShowCropGrid(true)

        options.setCompressionQuality(cropConfig.compressionQuality)
        when(cropConfig.cropType){
            ImagePickerCropType.SQUARE -> uCrop.withAspectRatio(1F, 1F)
            ImagePickerCropType.RATIO_4_3 -> uCrop.withAspectRatio(4F, 3F)
            ImagePickerCropType.RATIO_16_9 -> uCrop.withAspectRatio(16F, 9F)
            ImagePickerCropType.RATIO_31_41 -> uCrop.withAspectRatio(31F, 41F)
            ImagePickerCropType.CUSTOM -> {}
        }
        // Options are attached before start, so they apply to the crop screen it opens.
        uCrop.withOptions(options)


        uCrop.start(
            activity, fragment, requestCode
        )
    }
}
