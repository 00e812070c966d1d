/*
 * Shows a DialogX level-up popup for any level, writing "Lv" followed by lvX into tvLevel, e.g. 7
 * gives "Lv7". A tap on rootLayout that passes the 800 ms guard dismisses the dialog and then
 * calls the optional onClick. The dialog is cancelable and uses a transparent mask.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R
import com.kongzue.dialogx.dialogs.CustomDialog

object TalentLevelUpdateDialog {

    /**
     * No level is rejected, so zero or negative values are shown unchanged, e.g. -1 gives "Lv-1".
     */
    fun show(
        context: Context,
        lvX: Int,
        onClick: (() -> Unit)? = null,
    ) {
        val customDialog = CustomDialog.build()
        customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_talent_level_update) {
            override fun onBind(dialog: CustomDialog, view: View) {
                view.findViewById<TextView>(R.id.tvLevel)?.text = "Lv" + lvX
                view.findViewById<RelativeLayout>(R.id.rootLayout)?.let { rootLayout ->
                    rootLayout.setOnClickListener {
                        // Ignore taps within 800 ms of the previous one
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - rootLayout.lastClickTime > 800L || rootLayout is Checkable) {
                            rootLayout.lastClickTime = currentTimeMillis
                            dialog.dismiss()
                            // onClick runs only after dismiss and is skipped when null.
                            onClick?.invoke()
                        }
                    }
                }
            }
        })
        customDialog.refreshUI()
        customDialog.setCancelable(true)
        customDialog.setMaskColor(context.resources.getColor(R.color.transparent))
        customDialog.refreshUI()
        // A context that is not a FragmentActivity becomes null through runCatching rather than
        // throwing a ClassCastException.
        customDialog.show(runCatching { context as FragmentActivity }.getOrNull())
    }

}
