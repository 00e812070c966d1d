/*
 * Shows a DialogX CustomDialog describing levels, one row per LevelIntroducesEntity with its title
 * and its contents joined by newlines. show inflates dialog_talent_desc, fills dialogContents in
 * list order and makes btnOk dismiss the dialog behind an 800 ms tap guard. Before showing over
 * activity, it sets left and right root padding of 16 density-scaled pixels and a transparent
 * mask.
 */
package com.rallalor.business.bcommon.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.databinding.ViewItemTalentDescBinding
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity
import com.kongzue.dialogx.dialogs.CustomDialog

class TalentDescDialog(
    val activity: Activity,
    val contentsList: List<LevelIntroducesEntity>
) {

    @SuppressLint("SetTextI18n")
    private fun createSingleTaskView(context: Context, task: LevelIntroducesEntity): View {
        val binding = ViewItemTalentDescBinding.inflate(LayoutInflater.from(context))
        binding.title1.text = task.title
        // Newline join, e.g. ["x", "y", "z"] gives "x\ny\nz"; null contents give a null desc and
        // an empty text1.
        val desc = task.contents?.joinToString("\n")
        binding.text1.text = desc
        // The flag is false for a null list or one that joins to an empty string such as [""], and
        // true for ["", ""] because that joins to "\n".
        binding.text1.showIf(desc != null && desc.isNotEmpty())
        return binding.root
    }


    fun show() {
        val bindView = object : OnBindView<CustomDialog>(R.layout.dialog_talent_desc) {
            override fun onBind(dialog: CustomDialog, customView: View) {
                val dialogContents = customView.findViewById<LinearLayout>(R.id.dialogContents)
                // Removes rows from any earlier bind so that binding again does not duplicate the
                // list.
                if (dialogContents.childCount != 0)
                    dialogContents.removeAllViews()
                for (contents in contentsList) {
                    dialogContents.addView(createSingleTaskView(activity, contents))
                }
                val btnOk = customView.findViewById<TextView>(R.id.btnOk)
                btnOk.setOnClickListener {
                    // Ignore taps within 800 ms of the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    // The timestamp lives on btnOk and moves forward only when a tap passes. A
                    // Checkable view would skip the time check.
                    if (currentTimeMillis - btnOk.lastClickTime > 800L || btnOk is Checkable) {
                        btnOk.lastClickTime = currentTimeMillis
                        dialog.dismiss()
                    }
                }
            }
        }
        val customDialog = CustomDialog.build()
        customDialog.setCustomView(bindView)
        // The UI is refreshed after the custom view is attached and again once padding and mask
        // are set.
        customDialog.refreshUI()
        // 16 multiplied by the density, rounded, e.g. at density 3.0: 16 * 3 + 0.5 = 48.5, stored as
        // 48.
        customDialog.setRootPadding((16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        customDialog.setMaskColor(activity.resources.getColor(R.color.transparent))
        customDialog.refreshUI()
        customDialog.show(activity)
    }


}
