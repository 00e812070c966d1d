/*
 * Shows a CustomDialog that lets the user hand a coordinate and an optional place name to one of
 * three external map apps, or cancel. show sizes and displays the dialog, and setupClickListeners
 * gives the four text views of the bound layout throttled click listeners. A map choice checks by
 * package name that the app is installed. It then builds an app-specific URI from the captured
 * latitude, longitude and address and starts it with ACTION_VIEW, or shows a toast instead. The
 * dialog is dismissed after that. Nothing is kept between calls apart from the last-click time
 * read and written on each view.
 */
package com.rallalor.business.cmpublish.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.R
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 地图选择器对话框
 */
object MapSelectorDialog {

    /**
     * 显示地图选择器对话框
     * @param context 上下文
     * @param latitude 纬度
     * @param longitude 经度
     * @param address 地址名称
     */
    fun show(
        context: Context,
        latitude: Double,
        longitude: Double,
        address: String? = null
    ) {
        // 计算对话框宽度
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The width is in raw pixels, not dp: a 1080 px wide screen gives a 1040 px dialog.
        val dialogWidth = screenWidth - (20 * 2) // 左右边距各20px

        val dialog = CustomDialog.build()
        // The listeners are wired in onBind, once the layout is inflated, and each one captures
        // the latitude, longitude and address that were passed to show.
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_map_selector) {
            override fun onBind(dialog: CustomDialog, v: View) {
                setupClickListeners(v, dialog, latitude, longitude, address)
            }
        })

        // 设置对话框配置
        dialog.refreshUI()
        dialog.setWidth(dialogWidth)
        dialog.refreshUI()
        dialog.setMaskColor(context.getColor(2131099783))
        // The safe cast passes a context that is not a FragmentActivity on as null.
        dialog.show(context as? FragmentActivity)
    }

    /**
     * 设置点击事件监听器，800ms 内的重复点击会被忽略
     */
    private fun setupClickListeners(
        view: View,
        dialog: CustomDialog,
        latitude: Double,
        longitude: Double,
        address: String?
    ) {
        // 高德地图
        val amapView = view.findViewById<TextView>(R.id.tv_amap)
        // A click counts only if more than 800 ms have passed since the last accepted click, or if
        // the view is Checkable. For example, after a click accepted at 4500, a tap at 5000 (gap
        // 500) is dropped and a tap at 5400 (gap 900) is accepted.
        amapView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - amapView.lastClickTime > 800L || amapView is Checkable) {
                // The timestamp moves only on accepted clicks, so dropped taps do not extend the
                // window.
                amapView.lastClickTime = currentTimeMillis
                openAmapMap(view.context, latitude, longitude, address)
                dialog.dismiss()
            }
        }

        // 百度地图
        val baiduView = view.findViewById<TextView>(R.id.tv_baidu)
        baiduView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - baiduView.lastClickTime > 800L || baiduView is Checkable) {
                baiduView.lastClickTime = currentTimeMillis
                openBaiduMap(view.context, latitude, longitude, address)
                dialog.dismiss()
            }
        }

        // 腾讯地图
        val tencentView = view.findViewById<TextView>(R.id.tv_tencent)
        tencentView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tencentView.lastClickTime > 800L || tencentView is Checkable) {
                tencentView.lastClickTime = currentTimeMillis
                openTencentMap(view.context, latitude, longitude, address)
                dialog.dismiss()
            }
        }

        // 取消
        val cancelView = view.findViewById<TextView>(R.id.tv_cancel)
        // Cancel uses the same throttle but launches nothing and only dismisses.
        cancelView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cancelView.lastClickTime > 800L || cancelView is Checkable) {
                cancelView.lastClickTime = currentTimeMillis
                dialog.dismiss()
            }
        }
    }

    /**
     * 打开高德地图
     */
    private fun openAmapMap(context: Context, latitude: Double, longitude: Double, address: String?) {
        // If the app is missing, only a toast is shown, and the caller still runs dialog.dismiss()
        // afterwards either way.
        if (isAmapInstalled(context)) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The address is encoded, and a null address becomes 目的地.
                    // setPackage limits the intent to the Amap package.
                    data = Uri.parse("androidamap://route?sourceApplication=BusinessLearn&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(address ?: "目的地")}&dev=1&t=0")
                    setPackage("com.autonavi.minimap")
                }
            context.startActivity(intent)
        } else {
            CustomToast.showToast("暂未安装高德地图")
        }
    }

    /**
     * 打开百度地图
     */
    private fun openBaiduMap(context: Context, latitude: Double, longitude: Double, address: String?) {
        if (isBaiduMapInstalled(context)) {
            // No package is set here, so the baidumap scheme alone picks the handler. Latitude
            // comes before longitude: 39.9 and 116.4 give location=39.9,116.4.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                    // With a null address the title falls back to 位置 and the content is empty.
                    data = Uri.parse("baidumap://map/marker?location=${latitude},${longitude}&title=${Uri.encode(address ?: "位置")}&content=${Uri.encode(address ?: "")}&src=BusinessLearn")
                }
            context.startActivity(intent)
        } else {
            CustomToast.showToast("暂未安装百度地图")
        }
    }

    /**
     * 打开腾讯地图
     */
    private fun openTencentMap(context: Context, latitude: Double, longitude: Double, address: String?) {
        if (isTencentMapInstalled(context)) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The marker fields are separated by semicolons. Uri.encode escapes a
                    // semicolon inside the address, so it cannot start a new field. A null address
                    // gives the title 位置 and an empty addr.
                    data = Uri.parse("qqmap://map/marker?marker=coord:${latitude},${longitude};title:${Uri.encode(address ?: "位置")};addr:${Uri.encode(address ?: "")}&referer=BusinessLearn")
                }
            context.startActivity(intent)
        } else {
            CustomToast.showToast("暂未安装腾讯地图")
        }
    }

    /**
     * 检查高德地图是否安装
     */
    private fun isAmapInstalled(context: Context): Boolean {
        return try {
            // Presence is judged by the lookup succeeding, and the not-found exception is turned
            // into false. The Baidu and Tencent checks below follow the same pattern with their
            // own package names.
            context.packageManager.getPackageInfo("com.autonavi.minimap", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 检查百度地图是否安装
     */
    private fun isBaiduMapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.baidu.BaiduMap", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 检查腾讯地图是否安装
     */
    private fun isTencentMapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.tencent.map", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
