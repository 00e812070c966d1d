/*
 * Shows a delete confirmation dialog built on DialogX's CustomDialog. show() inflates
 * dialog_note_delete and wires two buttons: the left one only closes the dialog, and the right one
 * runs onDelete and then closes it. Both buttons use the same 800 ms tap debounce, stored per view
 * in lastClickTime, so a fast double tap runs onDelete only once.
 */
package com.rallalor.business.bcommon.dialog

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * onDelete is optional. When it is null, the right button only dismisses the dialog.
 */
class NoteDeleteDialog(
    val activity: Activity,
    private val onAgree: (() -> Unit)? = null,
    private val onDelete: (() -> Unit)? = null
) {

    fun show() {
        val onBindView = object : OnBindView<CustomDialog>(R.layout.dialog_note_delete) {
            override fun onBind(dialog: CustomDialog, customView: View) {
                val btnLeft: TextView = customView.findViewById(R.id.btnLeft)
                btnLeft.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Ignore repeated taps within 800 ms
                    if (currentTimeMillis - btnLeft.lastClickTime > 800L || btnLeft is Checkable) {
                        // The timestamp is updated only when a tap is accepted, so the 800 ms
                        // window is measured from the last accepted tap.
                        btnLeft.lastClickTime = currentTimeMillis
                        dialog.dismiss()
                    }
                }
                val btnRight: TextView = customView.findViewById(R.id.btnRight)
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
        val dialog = CustomDialog.build()
        dialog.setCustomView(onBindView)
        dialog.refreshUI()
        // 16 dp converted to px
        dialog.setRootPadding((16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        dialog.setMaskColor(activity.resources.getColor(R.color.mainColor4_0))
        dialog.refreshUI()
        dialog.show(activity)
    }
}
