/*
 * Opens the scan dialog only once the camera permission is held, either at once or after asking
 * for it. Both showScanDialog overloads go through one permission check. The simple variant wraps
 * the full one so that callers receive only the decoded text.
 */
package com.rallalor.business.bcommon.scan.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import com.rallalor.business.bcommon.scan.dialog.ScanDialogFragment
import com.rallalor.business.bcommon.scan.entity.ScanResult
import com.rallalor.business.bcommon.utils.PermissionManager

/**
 * @func 扫码
 */
object ScanUtils {

	/**
	 * 显示扫码Dialog
	 * @param activity Activity
	 * @param onScanResult 扫码回调
	 */
	fun showScanDialog(activity: FragmentActivity, onScanResult: (ScanResult) -> Unit) {
		// 检查相机权限
		checkPermissionAndShowDialog(activity, onScanResult)
	}

	/**
	 * 显示扫码Dialog
	 * @param fragment Fragment
	 * @param onScanResult 扫码回调
	 */

	fun showScanDialog(fragment: Fragment, onScanResult: (ScanResult) -> Unit) {
		// A fragment not attached to an activity has none, so the call returns without showing
		// anything.
		val activity = fragment.activity as? FragmentActivity ?: return
		checkPermissionAndShowDialog(activity, onScanResult)
	}


	/**
	 * 检查权限并显示dialog
	 */
	private fun checkPermissionAndShowDialog(
		activity: FragmentActivity,
		onScanResult: (ScanResult) -> Unit
	) {
		// Without the permission a request runs first, and the dialog opens only from its success
		// callback; a denial leaves the caller's callback uncalled.
		if (PermissionManager.hasPermissions(activity, arrayOf(Manifest.permission.CAMERA))) {
			// 已有权限，直接显示扫码Dialog
			ScanDialogFragment.show(activity, onScanResult)
		} else {
			// 申请相机权限
			PermissionManager.checkAndRequestPermission(activity, PermissionManager.Scenarios.cameraCapture(
				{
					// 权限获取成功，显示扫码Dialog
					ScanDialogFragment.show(activity, onScanResult)
				},
				{
					// 权限被拒绝
				}
			))
		}
	}

	/**
	 * 显示简单的扫码Dialog
	 */
	fun showSimpleScanDialog(activity: FragmentActivity, onScanResult: (String) -> Unit) {
		// Drops the format, source and timestamp and forwards only the content string.
		showScanDialog(activity) { result ->
			onScanResult(result.content)
		}
	}

}
