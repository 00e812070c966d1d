package com.rallalor.business.bcommon

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.singleClick
import z4.o_2

class NoteDraftDeleteDialog(
    val activity: Activity,
    private val onAgree: (() -> Unit)? = null,
    internal val onDelete: (() -> Unit)? = null,
    internal val onCancel: (() -> Unit)? = null
) {
    fun show() {
        val layoutId = R.layout.dialog_draft_delete

        val bindView = object : OnBindView<o_2>(layoutId) {
            override fun onBind(dialog: o_2, v: View) {
                // Each button runs its callback first and only then calls dialog.H(). A null
                // callback just skips to dialog.H().
                v.findViewById<TextView>(R.id.btnLeft).singleClick {
                    onCancel?.invoke()
                    dialog.H()
                }
                v.findViewById<TextView>(R.id.btnRight).singleClick {
                    onDelete?.invoke()
                    dialog.H()
                }
            }
        }
        val dialog = o_2.G()
        dialog.y = bindView
        dialog.K()
        // 16 px converted to dp
        val px = 16f
        // This rounds 16 / density to the nearest integer. At density 2.0, 16 / 2 + 0.5 = 8.5,
        // giving 8. At 3.0, 5.33 + 0.5 = 5.83, giving 5.
        dialog.M((px / Resources.getSystem().displayMetrics.density + 0.5f).toInt())
        dialog.N((px / Resources.getSystem().displayMetrics.density + 0.5f).toInt())
        dialog.E = activity.resources.getColor(2131099783)
        dialog.K()
        dialog.P(activity)
    }
}
