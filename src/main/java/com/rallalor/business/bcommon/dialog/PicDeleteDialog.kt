/*
 * Shows a confirmation dialog built from the dialog_pic_delete layout with DialogX's CustomDialog.
 * show() attaches an OnBindView whose onBind wires the two buttons, then sets side padding and
 * mask colour before showing the dialog over the given activity. The right button runs onDelete
 * and then closes the dialog; the left button only closes it.
 */
package com.rallalor.business.bcommon.dialog

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R
import com.kongzue.dialogx.dialogs.CustomDialog

class PicDeleteDialog(
    val activity: Activity,
    private val onAgree: (() -> Unit)? = null,
    private val onDelete: (() -> Unit)? = null
) {

    fun show() {
        val bindView = object : OnBindView<CustomDialog>(R.layout.dialog_pic_delete) {

            override fun onBind(dialog: CustomDialog, customView: View) {

                val btnLeft = customView.findViewById<View>(R.id.btnLeft)
                // Taps within 800 ms of the last accepted one are dropped. For example, a second
                // tap 300 ms later fails the check. A Checkable view passes every time.
                btnLeft.setOnClickListener {
                    // 800ms 内的重复点击不响应（Checkable 控件除外）
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnLeft.lastClickTime > 800L || btnLeft is Checkable) {
                        btnLeft.lastClickTime = currentTimeMillis
                        dialog.dismiss()
                    }
                }

                val btnRight = customView.findViewById<View>(R.id.btnRight)
                btnRight.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnRight.lastClickTime > 800L || btnRight is Checkable) {
                        btnRight.lastClickTime = currentTimeMillis
                        onDelete?.invoke()
                        dialog.dismiss()
                    }
                }
            }

        }
        val customDialog = CustomDialog.build()
        customDialog.setCustomView(bindView)
        customDialog.refreshUI()
        // 两侧边距
        val margin = 16f
        // Converts 16 dp to whole pixels with the system display metrics and rounds to nearest: at
        // density 2.75, 16 × 2.75 + 0.5 = 44.5, which truncates to 44 px on the left and right.
        customDialog.setRootPadding((margin * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (margin * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        customDialog.setMaskColor(activity.resources.getColor(R.color.mask))
        customDialog.refreshUI()
        customDialog.show(activity)
    }
}
