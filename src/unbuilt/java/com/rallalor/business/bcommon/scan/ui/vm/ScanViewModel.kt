package com.rallalor.business.bcommon.scan.ui.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.D_2
import androidx.lifecycle.F_2
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.scan.entity.ScanResult
import com.rallalor.business.bcommon.scan.scanner.ImageScanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanViewModel @Inject constructor(
) : BaseViewModel() {

	private val _scanResult = F_2<ScanResult?>()
	val scanResult: D_2<ScanResult?> = _scanResult

	private val _isScanning = F_2<Boolean>()
	val isScanning: D_2<Boolean> = _isScanning

	private val _errorMessage = F_2<String?>()
	val errorMessage: D_2<String?> = _errorMessage

	private var imageScanner: ImageScanner? = null

	/**
	 * Clears any earlier error so a new session does not show a stale message.
	 */
	fun startScanning() {
		_isScanning.j(true)
		_errorMessage.j(null)
	}

	fun stopScanning() {
		_isScanning.j(false)
	}

	/**
	 * Format and type are always set to QR code, whatever the source. Scanning is marked finished
	 * only after the result is set.
	 */
	fun handleScanResult(content: String) {
		val scanResult = ScanResult(
			content = content,
			format = "QR_CODE",
			type = "QRCODE",
			timestamp = System.currentTimeMillis()
		)
		_scanResult.j(scanResult)
		_isScanning.j(false)
	}

	fun initImageScanner(context: Context) {
		imageScanner = ImageScanner(context)
	}

	/**
	 * initImageScanner must run first. Otherwise no scan starts and isScanning stays true.
	 */
	fun scanFromImage(uri: Uri) {
		_isScanning.j(true)
		_errorMessage.j(null)

		// When several codes are found, only the first one is kept.
		imageScanner?.scanFromUri(uri) { results ->
			if (results.isNotEmpty()) {
				// 找到二维码
				handleScanResult(results.first())
			} else {
				// 未找到二维码
				_errorMessage.j("未识别到二维码")
				_isScanning.j(false)
			}
		}
	}

	fun clearScanResult() {
		_scanResult.j(null)
	}

	fun clearErrorMessage() {
		_errorMessage.j(null)
	}

	override fun onCleared() {
		super.onCleared()
		imageScanner?.release()
	}
}
