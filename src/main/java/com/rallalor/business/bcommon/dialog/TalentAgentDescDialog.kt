/*
 * Shows a DialogX CustomDialog that lists level introductions, one inflated row per
 * LevelIntroducesEntity with its title and its contents joined by newlines. show inflates
 * dialog_talent_agent_desc, fills its dialogContents container in list order and wires the close
 * icon to dismiss behind an 800 ms tap guard. It then applies left and right root padding of 16
 * density-scaled pixels and a transparent mask, and shows the dialog over activity.
 */
package com.rallalor.business.bcommon.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.databinding.ViewItemTalentDescBinding
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity
import com.kongzue.dialogx.dialogs.CustomDialog

class TalentAgentDescDialog(
    val activity: Activity,
    val contentsList: List<LevelIntroducesEntity>
) {

    @SuppressLint("SetTextI18n")
    private fun createSingleTaskView(context: Context, task: LevelIntroducesEntity): View {
        val binding = ViewItemTalentDescBinding.inflate(LayoutInflater.from(context))
        binding.title1.text = task.title
        // Joins contents with newlines, e.g. ["a", "b"] gives "a\nb"; a null list leaves desc
        // null, which also clears text1.
        val desc = task.contents?.joinToString("\n")
        binding.text1.text = desc
        // showIf gets true only for non-null, non-empty text, so a null list or [""] gives false,
        // while ["", ""] joins to "\n" and gives true.
        binding.text1.showIf(desc != null && desc.isNotEmpty())
        return binding.root
    }


    fun show() {
        val bindView = object : OnBindView<CustomDialog>(R.layout.dialog_talent_agent_desc) {
            override fun onBind(dialog: CustomDialog, customView: View) {
                val dialogContents = customView.findViewById<LinearLayout>(R.id.dialogContents)
                // Clears rows left from an earlier bind, so a repeated onBind does not append the
                // list twice.
                if (dialogContents.childCount != 0)
                    dialogContents.removeAllViews()
                for (contents in contentsList) {
                    dialogContents.addView(createSingleTaskView(activity, contents))
                }
                val ivClose = customView.findViewById<ImageView>(R.id.ivClose)
                ivClose.setOnClickListener {
                    // Ignore taps within 800 ms of the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    // lastClickTime is stored on the icon view itself and is updated only when a
                    // tap passes. The Checkable clause lets checkable views through without the
                    // time check.
                    if (currentTimeMillis - ivClose.lastClickTime > 800L || ivClose is Checkable) {
                        ivClose.lastClickTime = currentTimeMillis
                        dialog.dismiss()
                    }
                }
            }
        }
        val customDialog = CustomDialog.build()
        customDialog.setCustomView(bindView)
        // The UI is refreshed once after the custom view is set and again after padding and mask
        // change, before show.
        customDialog.refreshUI()
        // Multiplies 16 by the screen density and rounds, e.g. at density 2.0: 16 * 2 + 0.5 = 32.5,
        // stored as 32.
        customDialog.setRootPadding((16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (16f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        customDialog.setMaskColor(activity.resources.getColor(R.color.transparent))
        customDialog.refreshUI()
        customDialog.show(activity)
    }


}
