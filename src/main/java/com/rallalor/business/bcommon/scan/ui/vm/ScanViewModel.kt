/*
 * Holds the scan screen's state as three LiveData streams: the decoded result, a scanning flag and
 * an error message. Camera scans call startScanning and then handleScanResult. Image scans need
 * initImageScanner first, then scanFromImage, whose callback either hands the first code to
 * handleScanResult or sets an error. The scanner created for images is released in onCleared.
 */
package com.rallalor.business.bcommon.scan.ui.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.scan.entity.ScanResult
import com.rallalor.business.bcommon.scan.scanner.ImageScanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanViewModel @Inject constructor(
) : BaseViewModel() {

	/**
	 * Holds the last decoded code; it becomes null again after clearScanResult, so observers must
	 * handle null.
	 */
	private val _scanResult = MutableLiveData<ScanResult?>()
	val scanResult: LiveData<ScanResult?> = _scanResult

	private val _isScanning = MutableLiveData<Boolean>()
	val isScanning: LiveData<Boolean> = _isScanning

	private val _errorMessage = MutableLiveData<String?>()
	val errorMessage: LiveData<String?> = _errorMessage

	private var imageScanner: ImageScanner? = null

	/**
	 * Clears the error so a message left from an earlier image scan is not shown during a new
	 * session.
	 */
	fun startScanning() {
		_isScanning.value = true
		_errorMessage.value = null
	}

	fun stopScanning() {
		_isScanning.value = false
	}

	/**
	 * Every result, from camera or image, gets the same fixed format and source labels and the
	 * current time in epoch milliseconds; publishing it also ends the scanning state.
	 */
	fun handleScanResult(content: String) {
		val scanResult = ScanResult(
			content = content,
			format = "QR_CODE",
			from = "QRCODE",
			timestamp = System.currentTimeMillis()
		)
		_scanResult.value = scanResult
		_isScanning.value = false
	}

	fun initImageScanner(context: Context) {
		imageScanner = ImageScanner(context)
	}

	fun scanFromImage(uri: Uri) {
		_isScanning.value = true
		_errorMessage.value = null

		// Needs initImageScanner to have run; when several codes are found only the first is kept,
		// and setValue inside the callback requires it to arrive on the main thread.
		imageScanner?.scanFromUri(uri) { results ->
			if (results.isNotEmpty()) {
				// 找到二维码
				handleScanResult(results.first())
			} else {
				// 未找到二维码
				_errorMessage.value = "未识别到二维码"
				_isScanning.value = false
			}
		}
	}

	fun clearScanResult() {
		_scanResult.value = null
	}

	fun clearErrorMessage() {
		_errorMessage.value = null
	}

	/**
	 * Releases the scanner built by initImageScanner when the ViewModel is destroyed.
	 */
	override fun onCleared() {
		super.onCleared()
		imageScanner?.release()
	}
}
