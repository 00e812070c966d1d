package com.rallalor.business.bcommon

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.singleClick
import com.kongzue.dialogx.dialogs.CustomDialog

class NoteDraftDeleteDialog(
    val activity: Activity,
    private val onAgree: (() -> Unit)? = null,
    internal val onDelete: (() -> Unit)? = null,
    internal val onCancel: (() -> Unit)? = null
) {
    fun show() {
        val layoutId = R.layout.dialog_draft_delete

        val bindView = object : OnBindView<CustomDialog>(layoutId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // Each button runs its callback first and only then calls dialog.dismiss(). A null
                // callback just skips to dialog.dismiss().
                v.findViewById<TextView>(R.id.btnLeft).singleClick {
                    onCancel?.invoke()
                    dialog.dismiss()
                }
                v.findViewById<TextView>(R.id.btnRight).singleClick {
                    onDelete?.invoke()
                    dialog.dismiss()
                }
            }
        }
        val dialog = CustomDialog.build()
        dialog.setCustomView(bindView)
        dialog.refreshUI()
        // 16 dp converted to px
        val px = 16f
        // This rounds 16 * density to the nearest integer. At density 2.0, 16 * 2 + 0.5 = 32.5,
        // giving 32. At 3.0, 48 + 0.5 = 48.5, giving 48.
        dialog.setRootPadding((px * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (px * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        dialog.setMaskColor(activity.resources.getColor(2131099783))
        dialog.refreshUI()
        dialog.show(activity)
    }
}
