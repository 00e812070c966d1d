/*
 * Shows app update prompts over a given Activity using DialogX, with showUpdateDialog choosing one
 * private builder per UpdateDialogType. The normal, force and download dialogs all inflate
 * dialog_app_update and differ only in title text, which controls are visible and whether the
 * dialog can be cancelled. The install prompt uses a stock MessageDialog instead. User actions
 * reach the caller only through the optional lambdas in UpdateDialogCallbacks, each called with
 * ?.invoke, so a null callback is simply skipped. The class keeps no state between calls.
 */
package com.rallalor.business.bcommon.update.dialog

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.rallalor.base.extension.color
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClick
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.dialog.base.DialogShowState
import com.rallalor.business.bcommon.update.entity.AppUpdateInfo
import java.io.File
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 应用更新弹窗管理器
 *
 * 统一管理所有更新相关的弹窗，包括：
 * 1. 普通更新弹窗（可稍后更新）
 * 2. 强制更新弹窗（必须更新）
 * 3. 下载进度弹窗（显示下载进度）
 * 4. 安装确认弹窗（确认安装已下载的安装包）
 */
class AppUpdateDialog {

    /**
     * 显示更新弹窗
     *
     * @param activity 当前Activity
     * @param dialogType 弹窗类型
     * @param updateInfo 更新信息
     * @param apkFile APK 文件（安装弹窗时使用）
     * @param callbacks 回调接口
     * @param isManualCheck 是否手动检查（强制更新弹窗中作为是否允许点击外部关闭）
     */
    fun showUpdateDialog(
        activity: Activity,
        dialogType: UpdateDialogType,
        updateInfo: AppUpdateInfo? = null,
        apkFile: File? = null,
        callbacks: UpdateDialogCallbacks,
        isManualCheck: Boolean = false
    ) {
        // NORMAL, FORCE and DOWNLOAD need a non-null updateInfo, and INSTALL needs a non-null
        // apkFile; passing null for the required one throws NullPointerException at the !!.
        // isManualCheck is used only by FORCE, where it becomes allowOutsideCancelable.
        when (dialogType) {
            UpdateDialogType.NORMAL -> showNormalUpdateDialog(activity, updateInfo!!, callbacks)
            UpdateDialogType.FORCE -> showForceUpdateDialog(activity, updateInfo!!, callbacks, isManualCheck)
            UpdateDialogType.DOWNLOAD -> showDownloadProgressDialog(activity, updateInfo!!, callbacks)
            UpdateDialogType.INSTALL -> showInstallDialog(activity, apkFile!!, callbacks)
        }
    }

    /**
     * 显示普通更新弹窗
     *
     * @param activity 当前Activity
     * @param updateInfo 更新信息
     * @param callbacks 回调接口
     */
    private fun showNormalUpdateDialog(
        activity: Activity,
        updateInfo: AppUpdateInfo,
        callbacks: UpdateDialogCallbacks
    ) {
        // The dialog is built and configured first, and show(activity) at the end displays it;
        // inside onBind, the dialog parameter shadows this variable, so dismiss() there acts on
        // the instance the library passes in.
        var dialog = CustomDialog.build()
        // View lookups and listeners are set up inside onBind against the contentView the library
        // supplies, not when the dialog is built.
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_app_update) {
            override fun onBind(dialog: CustomDialog, contentView: View) {
                // 绑定UI组件
                val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
                val tvVersion = contentView.findViewById<TextView>(R.id.tvVersion)
                val tvDescription = contentView.findViewById<TextView>(R.id.tvDescription)
                val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
                val btnUpdate = contentView.findViewById<TextView>(R.id.btnUpdate)
                val tvLater = contentView.findViewById<TextView>(R.id.tvLater)

                // 设置标题
                tvTitle.text = "发现新版本"

                // 设置版本号
                tvVersion.text = "V" + updateInfo.version

                // 设置描述
                tvDescription.text = updateInfo.promptCopy

                // 设置更新按钮
                btnUpdate.singleClick {
                    // Tapping update only runs the callback and does not dismiss this dialog, so
                    // it stays up until other code closes it.
                    callbacks.onDownloadClick?.invoke(updateInfo)
                }

                // 显示"稍后更新"按钮
                tvLater.show()
                tvLater.singleClick {
                    // The cancel callback runs before dialog.dismiss(), so the callback sees the dialog
                    // while it is still up.
                    callbacks.onCancelClick?.invoke()
                    // 关闭弹窗
                    dialog.dismiss()
                }
            }
        })

        dialog.apply {
            refreshUI()
            // The 24 is multiplied by the system display density, then rounded by
            // adding 0.5 and truncating. At density 3.0 that gives 24 * 3 + 0.5 = 72.5, so 72. At
            // density 2.0 it gives 48.5, so 48.
            setRootPadding((24f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (24f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
            // Because cancelable is false here, the later button is the only path in this code
            // that closes the normal dialog.
            setCancelable(false)
            setMaskColor(activity.color(R.color.dialog_black))
            refreshUI()
            // 记录弹窗显示/关闭状态
            setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                // Each dialog shown through this path reports onDialogShow and later
                // onDialogDismiss, so DialogShowState sees matched pairs for the three custom
                // dialogs.
                override fun onShow(dialog: CustomDialog) = DialogShowState.onDialogShow()
                override fun onDismiss(dialog: CustomDialog) = DialogShowState.onDialogDismiss()
            })
        }.show(activity)
    }

    /**
     * 显示强制更新弹窗
     *
     * @param activity 当前Activity
     * @param updateInfo 更新信息
     * @param callbacks 回调接口
     * @param allowOutsideCancelable 是否允许点击外部关闭
     */
    private fun showForceUpdateDialog(
        activity: Activity,
        updateInfo: AppUpdateInfo,
        callbacks: UpdateDialogCallbacks,
        allowOutsideCancelable: Boolean = false
    ) {
        // The force variant hides the later button and never calls dismiss, so the user can close
        // it only if allowOutsideCancelable is true. For example, a manual check passes
        // isManualCheck = true, which leads to setCancelable(true); an automatic check leaves it
        // false.
        var dialog =  CustomDialog.build()
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_app_update) {
            override fun onBind(dialog: CustomDialog, contentView: View) {
                // 绑定UI组件
                val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
                val tvVersion = contentView.findViewById<TextView>(R.id.tvVersion)
                val tvDescription = contentView.findViewById<TextView>(R.id.tvDescription)
                val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
                val btnUpdate = contentView.findViewById<TextView>(R.id.btnUpdate)
                val tvLater = contentView.findViewById<TextView>(R.id.tvLater)

                // 设置标题
                tvTitle.text = "发现新版本"

                // 设置版本号
                tvVersion.text = "V" + updateInfo.version

                // 设置描述
                tvDescription.text = updateInfo.promptCopy

                // 强制更新隐藏"稍后更新"按钮
                tvLater.hide()

                // 设置更新按钮
                btnUpdate.singleClick {
                    callbacks.onDownloadClick?.invoke(updateInfo)
                }
            }
        })

        dialog.apply {
            refreshUI()
            // Same horizontal inset as the normal dialog: 24 dp on the left and right, with no
            // vertical padding.
            setRootPadding((24f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (24f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
            setMaskColor(activity.color(R.color.dialog_black))
            refreshUI()
            // The value comes from the caller rather than being fixed to false, and it is set
            // after the second refreshUI().
            setCancelable(allowOutsideCancelable)
            // 记录弹窗显示/关闭状态
            setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onShow(dialog: CustomDialog) = DialogShowState.onDialogShow()
                override fun onDismiss(dialog: CustomDialog) = DialogShowState.onDialogDismiss()
            })
        }.show(activity)
    }

    /**
     * 显示下载进度弹窗
     *
     * @param activity 当前Activity
     * @param updateInfo 更新信息
     * @param callbacks 回调接口
     */
    private fun showDownloadProgressDialog(
        activity: Activity,
        updateInfo: AppUpdateInfo,
        callbacks: UpdateDialogCallbacks
    ) {
        // The download variant wires up no click listeners, so nothing in this dialog lets the
        // user close it or act on it.
        var dialog = CustomDialog.build()
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_app_update) {
            override fun onBind(dialog: CustomDialog, contentView: View) {
                // 绑定UI组件
                val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
                val tvVersion = contentView.findViewById<TextView>(R.id.tvVersion)
                val tvDescription = contentView.findViewById<TextView>(R.id.tvDescription)
                // In this variant only, the progress bar is made visible; the other two custom
                // dialogs look it up but leave it as the layout defines it.
                val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
                // btnUpdate gets no listener in this dialog and serves only as a label, starting
                // at the 0% text set below.
                val btnUpdate = contentView.findViewById<TextView>(R.id.btnUpdate)
                val tvLater = contentView.findViewById<TextView>(R.id.tvLater)

                // 设置标题
                tvTitle.text = "正在下载更新"

                // 设置版本号
                tvVersion.text = "V" + updateInfo.version

                // 设置描述
                tvDescription.text = updateInfo.promptCopy

                // 显示进度条
                progressBar.show()

                // 隐藏"稍后更新"按钮
                tvLater.hide()

                // 更新按钮改为下载中状态
                btnUpdate.text = "下载中...0%"

                // 回调初始进度
                callbacks.onProgressUpdate?.invoke(0)

                // 回调下载完成
                callbacks.onDownloadComplete?.invoke(File(""))

                // 回调下载失败
                callbacks.onDownloadError?.invoke(Exception(""))
            }
        })

        dialog.apply {
            refreshUI()
            // The padding formula is repeated unchanged across all three custom dialogs, so
            // changing the inset means editing each of them.
            setRootPadding((24f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (24f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
            setMaskColor(activity.color(R.color.dialog_black))
            refreshUI()
            // Unlike the normal dialog, this call comes after the second refreshUI(). The force dialog
            // uses the same order.
            setCancelable(false)
            // 记录弹窗显示/关闭状态
            setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                // Even though this dialog cannot be cancelled, show and dismiss are still reported
                // to DialogShowState.
                override fun onShow(dialog: CustomDialog) = DialogShowState.onDialogShow()
                override fun onDismiss(dialog: CustomDialog) = DialogShowState.onDialogDismiss()
            })
        }.show(activity)
    }

    /**
     * 显示安装确认弹窗
     *
     * @param activity 当前Activity
     * @param apkFile APK 文件
     * @param callbacks 回调接口
     */
    private fun showInstallDialog(
        activity: Activity,
        apkFile: File,
        callbacks: UpdateDialogCallbacks
    ) {
        // The install prompt registers no lifecycle callback, so DialogShowState does not track
        // it, and setCancelable is left at the library default. It is shown with show() and no
        // Activity argument, unlike the custom dialogs.
        MessageDialog.build().apply {
            setTitle("发现已下载更新包")
            setMessage("检测到已下载最新版本安装包，是否立即安装？")
            setOkButton("立即安装", object : OnDialogButtonClickListener<MessageDialog> {
                override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                    // The install callback gets the same apkFile that was passed into
                    // showUpdateDialog, and it runs before baseDialog?.dismiss().
                    callbacks.onInstallClick?.invoke(apkFile)
                    baseDialog?.dismiss()
                    // In DialogX, returning true stops the library from closing the dialog on its
                    // own, which is why dismiss is called explicitly just above.
                    return true
                }
            })
            setCancelButton("取消", object : OnDialogButtonClickListener<MessageDialog> {
                override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                    // The same onCancelClick is used by the normal dialog's later button, so the
                    // callback cannot tell which dialog it came from. As there, the callback runs
                    // before dismiss.
                    callbacks.onCancelClick?.invoke()
                    baseDialog?.dismiss()
                    return true
                }
            })
            show()
        }
    }
}
