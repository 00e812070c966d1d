/*
 * Builds and shows a bottom dialog from a custom layout holding three text views: the first two
 * run an optional caller callback, the third only closes, and every accepted tap ends by
 * dismissing the dialog. The lambdas given to show are captured by the click listeners, so they
 * run only after the layout is bound and tapped. Setup runs in this order: bind the custom view,
 * refresh, set the mask colour, then show.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R
import com.kongzue.dialogx.dialogs.BottomDialog

object ImagePickerDialog {
    fun show(
        context: Context,
        photoClick: (() -> Unit)? = null,
        imageClick: (() -> Unit)? = null
    ) {
        val dialog = BottomDialog.build()
        val dialog_image_ticker_layout = R.layout.dialog_image_ticker_layout
        // onBind receives the inflated layout, so the listeners are attached only once the dialog
        // binds it.
        dialog.setCustomView(object : OnBindView<BottomDialog>(dialog_image_ticker_layout) {
            override fun onBind(dialog: BottomDialog, view: View) {
                // Clicks repeated within 800 ms are ignored, checkable views always pass
                view.findViewById<TextView>(R.id.tvPhoto).apply {
                    setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Example: with lastClickTime at 1000, a tap at 1500 gives 500, which
                        // fails the test and is dropped; a tap at 1801 gives 801 and passes.
                        if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                            lastClickTime = currentTimeMillis
                            // A null callback is skipped, but the tap still reaches dialog.dismiss().
                            photoClick?.invoke()
                            dialog.dismiss()
                        }
                    }
                }
                view.findViewById<TextView>(R.id.tvImage).apply {
                    setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                            lastClickTime = currentTimeMillis
                            imageClick?.invoke()
                            dialog.dismiss()
                        }
                    }
                }
                view.findViewById<TextView>(R.id.tvCancel).apply {
                    setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                            lastClickTime = currentTimeMillis
                            dialog.dismiss()
                        }
                    }
                }
            }
        })
        dialog.refreshUI()
        dialog.setMaskColor(context.resources.getColor(2131099783))
        // A context that is not a FragmentActivity makes the cast throw; runCatching turns that
        // into null, which is passed to show in place of the exception.
        dialog.show(runCatching { context as FragmentActivity }.getOrNull())
    }
}
