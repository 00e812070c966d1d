/*
 * Shows a DialogX level-up popup only for levels 2 to 4, choosing artwork for that level and
 * closing on a tap anywhere on rootLayout. A tap that passes the guard dismisses the dialog and
 * then calls the optional onClick. The dialog is cancelable, uses a transparent mask and is shown
 * on the context when it is a FragmentActivity.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R
import com.kongzue.dialogx.dialogs.CustomDialog

object TalentAgentLevelUpdateDialog {

    fun show(
        context: Context,
        lvX: Int,
        onClick: (() -> Unit)? = null,
    ) {
        // Any lvX outside 2..4, e.g. 1 or 5, returns without building or showing anything.
        if (lvX in 2..4) {
            val customDialog = CustomDialog.build()
            customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_talent_agent_level_update) {
                override fun onBind(dialog: CustomDialog, view: View) {
                    // Both lookups use safe calls, so a layout lacking ivUpdateImg or rootLayout
                    // skips that step instead of throwing.
                    view.findViewById<ImageView>(R.id.ivUpdateImg)?.setImageResource(getUpdateImgResId(lvX))
                    view.findViewById<RelativeLayout>(R.id.rootLayout)?.let { rootLayout ->
                        rootLayout.setOnClickListener {
                            // Ignore taps within 800 ms of the previous one
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - rootLayout.lastClickTime > 800L || rootLayout is Checkable) {
                                rootLayout.lastClickTime = currentTimeMillis
                                dialog.dismiss()
                                // onClick runs after dismiss, only for taps more than 800 ms after
                                // the last accepted one, and is skipped when null.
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
            // runCatching turns a failed cast into null instead of a ClassCastException, so a
            // context that is not a FragmentActivity passes null to show.
            customDialog.show(runCatching { context as FragmentActivity }.getOrNull())
        }
    }

    /**
     * Maps 2, 3 and 4 to their own drawables, and any other level falls back to the level-2 image.
     */
    private fun getUpdateImgResId(level: Int): Int = when (level) {
        2 -> R.drawable.bcommon_talent_update_lv2
        3 -> R.drawable.bcommon_talent_update_lv3
        4 -> R.drawable.bcommon_talent_update_lv4
        else -> R.drawable.bcommon_talent_update_lv2
    }
}
