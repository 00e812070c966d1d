/*
 * Stacks a full-size BarcodeView and a ViewfinderView bound to it. The scan animation is only the
 * viewfinder's laser, toggled on and off.
 */
package com.rallalor.business.bcommon.scan.camera

import android.content.Context
import android.widget.FrameLayout
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * 扫码相机预览：相机画面（[BarcodeView]）上叠加取景框，取景框的扫描线即扫码动画
 */
class CameraPreview(context: Context) : FrameLayout(context) {

    private val barcodeView = BarcodeView(context)

    private val viewfinderView = ViewfinderView(context, null).apply {
        setCameraPreview(barcodeView)
        // The laser stays hidden until startScanAnimation.
        setLaserVisibility(false)
    }

    init {
        // Added first so the viewfinder draws above the camera image.
        addView(barcodeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(viewfinderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 相机画面，交给 [CameraManager] 解码
     */
    fun getPreviewView(): BarcodeView = barcodeView

    /**
     * Does not start or stop the camera itself; CameraManager handles that.
     */
    fun startScanAnimation() {
        viewfinderView.setLaserVisibility(true)
    }

    fun stopScanAnimation() {
        viewfinderView.setLaserVisibility(false)
    }
}
