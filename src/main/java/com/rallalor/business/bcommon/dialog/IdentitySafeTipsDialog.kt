/*
 * Shows a centered custom dialog with a result message that depends on isSuccess. On success the
 * title is set from the argument and both content views are taken out of view. On failure the
 * title keeps its layout value and tipContent is shown after the prefix "失败原因：". The close button
 * invokes the optional callback and then dismisses, and cancelling is disabled.
 */
package com.rallalor.business.bcommon.dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.invisible
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R
import android.content.Context

object IdentitySafeTipsDialog {

    /**
     * title is used only when isSuccess is true, and tipContent only when it is false.
     */
    fun show(
        context: Context,
        isSuccess: Boolean,
        title: String,
        tipContent: String,
        onClick: (() -> Unit)? = null,
    ) {

        CustomDialog.build().apply {
            setCustomView(object : OnBindView<CustomDialog>(
                R.layout.dialog_identity_tips
            ) {
                override fun onBind(dialog: CustomDialog, view: View) {
                    if (isSuccess) {
                        view.findViewById<TextView?>(R.id.tvTitle)?.text = title
                        view.findViewById<TextView?>(R.id.tvContent)?.invisible()
                        view.findViewById<TextView?>(R.id.tvTipsContent)?.hide()
                    } else {
                        // The safe call skips the text update if the layout has no tvTipsContent
                        // view.
                        view.findViewById<TextView?>(R.id.tvTipsContent)?.let {
                            it.text = "失败原因：" + tipContent
                        }
                    }

                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    ivClose.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // ignore repeated clicks within 800 ms
                        if (currentTimeMillis - ivClose.lastClickTime > 800L || ivClose is Checkable) {
                            ivClose.lastClickTime = currentTimeMillis
                            // The close button is the only path to onClick, and it runs before
                            // dialog.dismiss().
                            onClick?.invoke()
                            dialog.dismiss()
                        }
                    }
                }
            })
        }.apply {
            refreshUI()
        }.apply {
            setCancelable(false)
            setMaskColor(context.resources.getColor(R.color.default_mask))
            // The UI is refreshed a second time, after the cancel and mask settings are applied
            // and just before show.
            refreshUI()
            show(context as? FragmentActivity)
        }
    }

}
