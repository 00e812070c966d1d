/*
 * Wraps a BarcodeView. initializeCamera wires continuous decoding to a callback, startScanning and
 * stopScanning resume and pause the camera, and release drops both references. Construction
 * registers a lifecycle observer, so release also runs when the owner is destroyed. After that,
 * startScanning does nothing until initializeCamera is called again.
 */
package com.rallalor.business.bcommon.scan.camera

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView
import com.rallalor.base.utils.log.LogUtil

/**
 * 相机扫码：打开相机预览并连续识别二维码，识别到内容后回调
 *
 * 绑定的生命周期销毁时自动释放相机。
 */
class CameraManager(
    private val context: Context,
    lifecycleOwner: LifecycleOwner
) {

    private var previewView: BarcodeView? = null
    private var onScanResult: ((String) -> Unit)? = null

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                release()
            }
        })
    }

    /**
     * 绑定预览并设置识别回调，调用 [startScanning] 后开始识别
     */
    fun initializeCamera(previewView: BarcodeView, onResult: (String) -> Unit) {
        this.previewView = previewView
        this.onScanResult = onResult
        previewView.decodeContinuous(BarcodeCallback { result ->
            val text = result.text
            // Empty or null text is ignored; the same code can be reported on several frames.
            if (!text.isNullOrEmpty()) {
                onScanResult?.invoke(text)
            }
        })
    }

    fun startScanning() {
        // No-op before initializeCamera or after release.
        val view = previewView ?: return
        LogUtil.i(TAG, "开始扫码")
        view.resume()
    }

    fun stopScanning() {
        previewView?.pause()
    }

    fun release() {
        previewView?.let {
            it.stopDecoding()
            it.pause()
        }
        previewView = null
        onScanResult = null
    }

    companion object {
        private const val TAG = "CameraManager"
    }
}
