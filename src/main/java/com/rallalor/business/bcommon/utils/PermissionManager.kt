/*
 * Turns a use case into a runtime-permission request. A Scenarios factory packs a fixed permission
 * array and dialog texts, together with the caller's callbacks, into a PermissionScenario.
 * checkAndRequestPermission then takes that scenario through the grant check, the explain dialog
 * and PermissionUtils. No state is kept between calls.
 */
package com.rallalor.business.bcommon.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.business.bcommon.dialog.PermissionExplainDialog

/**
 * 按使用场景申请运行时权限
 *
 * 已有全部权限时直接回调 onGranted；否则先弹出权限说明，用户确认后再向系统申请，
 * 全部授予回调 onGranted，否则回调 onDenied。
 */
object PermissionManager {

    /**
     * 权限使用场景
     * @param permissions 需要的权限
     * @param title 权限说明标题
     * @param message 权限用途说明
     */
    class PermissionScenario(
        val permissions: Array<String>,
        val title: String,
        val message: String,
        val onGranted: () -> Unit,
        val onDenied: (() -> Unit)? = null
    )

    /**
     * Each factory fixes the permissions and texts and takes only the callbacks.
     */
    object Scenarios {
        /**
         * 修改头像：拍照和读取相册
         */
        fun avatarEdit(onPermissionGranted: () -> Unit, onDenied: (() -> Unit)? = null) = PermissionScenario(
            permissions = arrayOf(Manifest.permission.CAMERA, readImagesPermission()),
            title = "相机和相册权限使用说明",
            message = "用于拍摄或从相册选择图片，以便设置头像和上传图片",
            onGranted = onPermissionGranted,
            onDenied = onDenied
        )

        /**
         * 相机拍摄、扫码
         */
        fun cameraCapture(onGranted: () -> Unit, onDenied: (() -> Unit)? = null) = PermissionScenario(
            permissions = arrayOf(Manifest.permission.CAMERA),
            title = "相机权限使用说明",
            message = "用于扫描二维码和拍摄照片",
            onGranted = onGranted,
            onDenied = onDenied
        )

        /**
         * 定位服务：获取所在城市
         */
        fun locationService(onGranted: () -> Unit, onDenied: (() -> Unit)? = null) = PermissionScenario(
            permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            title = "位置权限使用说明",
            message = "用于获取您所在的城市，为您展示附近的商家",
            onGranted = onGranted,
            onDenied = onDenied
        )

        /**
         * Chosen at call time: from Android 13 (TIRAMISU) images are read with READ_MEDIA_IMAGES,
         * and below that with READ_EXTERNAL_STORAGE.
         */
        private fun readImagesPermission(): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Delegates to PermissionUtils.isGranted with the whole array.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        PermissionUtils.isGranted(context, permissions)

    fun checkAndRequestPermission(activity: Activity, scenario: PermissionScenario) {
        // When everything is already held, both the dialog and the system prompt are skipped.
        if (hasPermissions(activity, scenario.permissions)) {
            scenario.onGranted()
            return
        }
        // Only the confirm action starts the system request; no handler is passed for closing the
        // dialog any other way.
        PermissionExplainDialog.show(
            context = activity,
            title = scenario.title,
            message = scenario.message,
            onConfirm = {
                PermissionUtils.requestPermissions(activity, scenario.permissions, object : PermissionUtils.PermissionCallback {
                    override fun onGranted(grantedPermissions: List<String>, allGranted: Boolean) {
                        // A partial grant calls nothing here, so for avatarEdit onGranted needs
                        // both CAMERA and the image permission.
                        if (allGranted) scenario.onGranted()
                    }

                    override fun onDenied(deniedPermissions: List<String>, isPermanentlyDenied: Boolean) {
                        // isPermanentlyDenied is ignored, and without an onDenied handler a
                        // refusal ends silently.
                        scenario.onDenied?.invoke()
                    }
                })
            }
        )
    }
}
