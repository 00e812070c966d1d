/*
 * Shows a DialogX CustomDialog aligned to the top right, with an edit entry and a delete entry
 * built from the dialog_note_edit_delete layout. Each entry ignores repeat clicks that come within
 * 800 ms, dismisses the dialog and then runs its optional callback. Tapping elsewhere on the
 * inflated view only dismisses. The dialog built by show() is stored so that dismiss() can close
 * it later.
 */
package com.rallalor.business.cmpublish.widget

import android.app.Activity
import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.business.cmpublish.R
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 编辑/删除弹窗
 */
class NoteEditDeleteDialog(
    private val activity: Activity,
    private val onEdit: (() -> Unit)? = null,
    private val onDelete: (() -> Unit)? = null
) {
    /**
     * Set by show(). It stays null until then, so dismiss() does nothing when show() was never
     * called.
     */
    private var dialog: CustomDialog? = null

    fun show() {

        dialog = CustomDialog.build().apply {
            setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_note_edit_delete) {

                override fun onBind(dialog: CustomDialog, customView: View) {
                    // 编辑按钮
                    val editView = customView.findViewById<View>(R.id.llEdit)
                    editView.setOnClickListener { v ->
                        val currentTime = System.currentTimeMillis()
                        val lastClickTime = getLastClickTime(v)
                        // A click is accepted only when more than 800 ms have passed since the
                        // time getLastClickTime returns for this view. For example, a last
                        // accepted click at 1000 and a new one at 1500 gives 500, so the click is
                        // ignored. Checkable views skip the time check.
                        if (currentTime - lastClickTime > 800L || v is Checkable) {
                            setLastClickTime(v, currentTime)
                            // The dialog is dismissed before onEdit runs, so the callback runs
                            // with this dialog already closing.
                            dialog.dismiss()
                            onEdit?.invoke()
                        }
                    }

                    // 删除按钮
                    val deleteView = customView.findViewById<View>(R.id.llDelete)
                    deleteView.setOnClickListener { v ->
                        val currentTime = System.currentTimeMillis()
                        val lastClickTime = getLastClickTime(v)

                        // Same 800 ms throttle as the edit entry. The accepted time is recorded
                        // before the dismiss and the callback.
                        if (currentTime - lastClickTime > 800L || v is Checkable) {
                            setLastClickTime(v, currentTime)
                            dialog.dismiss()
                            onDelete?.invoke()
                        }
                    }

                    // 点击空白处关闭
                    customView.setOnClickListener {
                        // Clicks on llEdit and llDelete are consumed by their own listeners, so
                        // this listener only handles taps elsewhere in the inflated layout.
                        dialog.dismiss()
                    }

                }

            })
            refreshUI()

            // TOP_RIGHT places the menu near the top-right corner. Both animation resources point
            // to dialog_no_anim.
            setAlign(CustomDialog.ALIGN.TOP_RIGHT)
            refreshUI()
            setCancelable(true)
            // 进场与退场动画资源
            setEnterAnimResId(R.anim.dialog_no_anim)
            setExitAnimResId(R.anim.dialog_no_anim)

            // 显示对话框
            show(activity)
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
