package com.rallalor.base.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission helpers. A request is made through the activity's result registry, so the
 * answer comes back to the callback and not to the activity.
 */
object PermissionUtils {
    private val requestSeq = AtomicInteger()

    interface PermissionCallback {
        /**
         * @param grantedPermissions the permissions held after the request
         * @param allGranted true when every requested permission is held
         */
        fun onGranted(grantedPermissions: List<String>, allGranted: Boolean)

        /**
         * @param deniedPermissions the permissions still not held
         * @param isPermanentlyDenied true when the system will not ask again for one of them
         *   ("don't ask again"), so only the app settings can grant it
         */
        fun onDenied(deniedPermissions: List<String>, isPermanentlyDenied: Boolean)
    }

    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmName("isGrantedAll")
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        isGranted(context, arrayOf(*permissions))

    /**
     * Asks for the permissions not yet held. When all are held already the callback gets onGranted
     * at once. After the answer: onGranted(held, true) when all are held; otherwise onGranted with
     * the held ones (if any, allGranted false) and then onDenied with the rest. An activity
     * without a result registry can't ask, and its answer is the current state.
     */
    fun requestPermissions(activity: Activity, permissions: Array<String>, callback: PermissionCallback) {
        request(activity, permissions, callback, null)
    }

    /**
     * As [requestPermissions]; when a permission is denied for good, a dialog first offers the
     * app settings page (startPermissionActivity) and onDenied follows either way.
     */
    fun requestPermissionsWithDialog(activity: Activity, permissions: Array<String>, callback: PermissionCallback) {
        request(activity, permissions, callback) { denied, done ->
            AlertDialog.Builder(activity)
                .setTitle("权限未开启")
                .setMessage("所需权限已被拒绝，请在设置中开启：\n" + denied.joinToString("\n"))
                .setPositiveButton("去设置") { dialog, _ ->
                    dialog.dismiss()
                    startPermissionActivity(activity)
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener { done() }
                .show()
        }
    }

    /**
     * Opens this app's page in the system settings, where permissions can be switched on.
     */
    fun startPermissionActivity(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun request(
        activity: Activity,
        permissions: Array<String>,
        callback: PermissionCallback,
        onPermanentlyDenied: ((denied: List<String>, done: () -> Unit) -> Unit)?
    ) {
        if (isGranted(activity, permissions)) {
            callback.onGranted(permissions.toList(), true)
            return
        }
        if (activity !is ComponentActivity) {
            deliver(activity, permissions, callback, onPermanentlyDenied)
            return
        }
        val key = "PermissionUtils#" + requestSeq.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            deliver(activity, permissions, callback, onPermanentlyDenied)
        }
        launcher.launch(permissions)
    }

    private fun deliver(
        activity: Activity,
        permissions: Array<String>,
        callback: PermissionCallback,
        onPermanentlyDenied: ((denied: List<String>, done: () -> Unit) -> Unit)?
    ) {
        val (granted, denied) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true)
            return
        }
        if (granted.isNotEmpty()) callback.onGranted(granted, false)
        val permanentlyDenied = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (permanentlyDenied && onPermanentlyDenied != null) {
            onPermanentlyDenied(denied) { callback.onDenied(denied, true) }
        } else {
            callback.onDenied(denied, permanentlyDenied)
        }
    }
}
