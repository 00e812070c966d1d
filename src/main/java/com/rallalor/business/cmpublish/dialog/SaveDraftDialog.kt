/*
 * Shows a CustomDialog asking whether to save a draft, with three buttons. Each button calls an
 * optional callback supplied by the caller and then dismisses the dialog. show builds the dialog,
 * binds the inflated layout through view binding inside onBind, sets the mask colour and displays
 * it. All three buttons share the same 800 ms throttle, based on the last-click time read and
 * written on each button.
 */
package com.rallalor.business.cmpublish.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.DialogSaveDraftBinding
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 保存草稿对话框工具类
 */
object SaveDraftDialog {

    /**
     * 显示保存草稿对话框
     *
     * @param context Activity或Context
     * @param onSaveDraft 点击"保存草稿"回调
     * @param onDontSave 点击"不保存"回调
     * @param onCancel 点击"取消"回调
     */
    fun show(
        context: Context,
        onSaveDraft: (() -> Unit)? = null,
        onDontSave: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        val dialog = CustomDialog.build()
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_save_draft) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // bind attaches to the view already inflated from dialog_save_draft rather than
                // inflating a new one.
                val binding = DialogSaveDraftBinding.bind(v)

                // 800ms 内的重复点击会被忽略
                val btnSaveDraft = binding.btnSaveDraft
                btnSaveDraft.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // For example, after a tap accepted at 2000, a tap at 2600 is ignored and a
                    // tap at 2900 runs the callback. A Checkable button skips this check.
                    if (currentTimeMillis - btnSaveDraft.lastClickTime > 800L || btnSaveDraft is Checkable) {
                        btnSaveDraft.lastClickTime = currentTimeMillis
                        // Callbacks are optional, and when one is null the accepted click still
                        // reaches dialog.dismiss(). The callback always runs before it.
                        onSaveDraft?.invoke()
                        dialog.dismiss()
                    }
                }

                val btnDontSave = binding.btnDontSave
                btnDontSave.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnDontSave.lastClickTime > 800L || btnDontSave is Checkable) {
                        btnDontSave.lastClickTime = currentTimeMillis
                        // "Don't save" only gives the caller its own hook; the dialog itself
                        // neither saves nor discards anything.
                        onDontSave?.invoke()
                        dialog.dismiss()
                    }
                }

                val btnCancel = binding.btnCancel
                btnCancel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnCancel.lastClickTime > 800L || btnCancel is Checkable) {
                        btnCancel.lastClickTime = currentTimeMillis
                        onCancel?.invoke()
                        dialog.dismiss()
                    }
                }
            }
        })
        dialog.refreshUI()
        dialog.setMaskColor(
            context.resources.getColor(R.color.color_B3000000)
        )
        // The safe cast hands null to show when the Context is not a FragmentActivity.
        dialog.show(
            context as? FragmentActivity
        )

    }
}
