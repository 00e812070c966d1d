/*
 * Shows two DialogX CustomDialogs for binding with an invitation code: one collects the code, and
 * the other shows a user name with the code and asks for confirmation. Each function builds a
 * fresh dialog, binds its layout in onBind, wires throttled button clicks and shows it over the
 * context. The two functions share no state; the code typed into the first reaches the caller only
 * through its onClick.
 */
package com.rallalor.business.bcommon.dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.R

object AgentBindInputDialog {
    fun showInputDialog(
        context: Context,
        onClick: Function1<CharSequence, Unit>? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        val dialog = CustomDialog.build()
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_talent_agent_bind_input_dialog) {
                override fun onBind(binder: CustomDialog, v: View) {
                    val etInputCode = v.findViewById<EditText>(R.id.etInputCode)
                    val btnOk = v.findViewById<TextView>(R.id.btnOk)
                    // 800ms 内的重复点击不处理
                    btnOk?.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // A click is accepted only if more than 800 ms have passed since the last
                        // accepted click on this button. For example, a tap at 1300 ms after one
                        // accepted at 1000 ms is dropped, and the stored time stays at 1000. A
                        // view that is Checkable skips this check.
                        if (currentTimeMillis - btnOk.lastClickTime > 800L || btnOk is Checkable) {
                            btnOk.lastClickTime = currentTimeMillis
                            // Input made only of whitespace trims to empty, so the prompt toast
                            // appears and the dialog stays open. Otherwise the trimmed code goes
                            // to onClick before the dialog is dismissed.
                            val code = etInputCode.text.toString().trim()
                            if (code.isEmpty()) {
                                toast("请输入邀请码")
                            } else {
                                onClick?.invoke(code)
                                binder.dismiss()
                            }
                        }
                    }
                }
            })
        dialog.refreshUI()
        dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            // dismissCallback runs on any dismissal of this dialog, including the one after a
            // valid OK, so it is not a sign of cancellation.
            override fun onDismiss(dialog: CustomDialog) { dismissCallback?.invoke() }
        })
        dialog.setCancelable(true)
        dialog.setMaskColor(context.resources.getColor(R.color.color_white))
        dialog.refreshUI()
        // If context is not a FragmentActivity, the cast fails inside runCatching and null is
        // passed to show instead of an exception being thrown.
        dialog.show(runCatching { context as FragmentActivity }.getOrNull())
    }

    fun showConfirmDialog(
        context: Context,
        userName: String,
        inputCode: String? = null,
        onClick: Function1<String, Unit>? = null
    ) {
        val dialog = CustomDialog.build()
        dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_talent_agent_bind_confirm_dialog) {
                override fun onBind(binder: CustomDialog, v: View) {
                    val userNameTv = v.findViewById<TextView>(R.id.userName)
                    userNameTv?.text = userName
                    val bindCodeTv = v.findViewById<TextView>(R.id.bindCode)
                    // A null inputCode shows the label followed by an empty code.
                    bindCodeTv?.text = "邀请码：${inputCode ?: ""}"
                    val btnLeft = v.findViewById<TextView>(R.id.btnLeft)
                    // 800ms 内的重复点击不处理
                    btnLeft?.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - btnLeft.lastClickTime > 800L || btnLeft is Checkable) {
                            btnLeft.lastClickTime = currentTimeMillis
                            // The left button only dismisses; onClick is not called.
                            binder.dismiss()
                        }
                    }
                    val btnRight = v.findViewById<TextView>(R.id.btnRight)
                    btnRight?.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Uses the same 800 ms throttle as the left button. Confirming passes
                        // inputCode, or an empty string when it is null, to onClick and then
                        // dismisses.
                        if (currentTimeMillis - btnRight.lastClickTime > 800L || btnRight is Checkable) {
                            btnRight.lastClickTime = currentTimeMillis
                            onClick?.invoke(inputCode ?: "")
                            binder.dismiss()
                        }
                    }
                }
            })
        dialog.refreshUI()
        dialog.setCancelable(true)
        dialog.setMaskColor(context.resources.getColor(R.color.color_white))
        dialog.refreshUI()
        dialog.show(runCatching { context as FragmentActivity }.getOrNull())
    }
}
