/*
 * Shows a centred custom dialog with an agree button, a decline text and a content text built from
 * styled term segments. The constructor stores the activity and the callbacks; show builds the
 * dialog and hands it the nested binder, which holds the owning instance to reach those callbacks
 * and the activity. Agreeing runs the required callback and declining runs the optional one, then
 * both dismiss. The content text is filled once an agreement map arrives, and tapping a linked
 * segment routes to its URL.
 */
package com.rallalor.business.bcommon.dialog

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.setTerms
import com.rallalor.base.model.TermModel
import com.rallalor.base.ui.BaseVMActivity
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.config.api.AgreementMap
import com.rallalor.business.bcommon.router.BRouterManager
import com.kongzue.dialogx.dialogs.CustomDialog

class LoginAgreementDialog {
    val activity: Activity
    private val onAgree: () -> Unit
    private val onDisagree: (() -> Unit)?

    constructor(activity: Activity, onAgree: () -> Unit, onDisagree: (() -> Unit)? = null) {
        this.activity = activity
        this.onAgree = onAgree
        this.onDisagree = onDisagree
    }

    fun show() {
        val dialog_login_agreement = R.layout.dialog_login_agreement
        // OnBindView here is the private nested class below, not the library type of the same
        // name.
        val onBindView = OnBindView(this, dialog_login_agreement)
        val dialog = CustomDialog.build()
        dialog.setCustomView(onBindView)
        dialog.refreshUI()
        // Adding 0.5 before toInt rounds to the nearest whole number. At density 2.0, 16 * 2.0 +
        // 0.5 = 32.5, which truncates to 32. At density 3.0 the result is 48.
        dialog.setRootPadding((16.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (16.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        dialog.setMaskColor(activity.resources.getColor(2131099783))
        dialog.refreshUI()
        dialog.show(activity)
    }

    /**
     * The superclass is written fully qualified because this nested class reuses its name.
     */
    private class OnBindView(
            private val owner:  LoginAgreementDialog,
            layout: Int
        ) : com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(layout) {

        override fun onBind(dialog: CustomDialog, customView: View) {
            // Clicks repeated within 800 ms are ignored, checkable views always pass
            customView.findViewById<View>(R.id.btnAgree).apply {
                setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                        lastClickTime = currentTimeMillis
                        // onAgree is non-null, so it is called on every accepted tap.
                        owner.onAgree.invoke()
                        dialog.dismiss()
                    }
                }
            }
            customView.findViewById<View>(R.id.tvDisagree).apply {
                setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                        lastClickTime = currentTimeMillis
                        // With no onDisagree, the tap still reaches dialog.dismiss().
                        owner.onDisagree?.invoke()
                        dialog.dismiss()
                    }
                }
            }
            // The text is set only when the activity is a BaseVMActivity, and only inside the
            // fetch callback; otherwise tvContent keeps what the layout gives it.
            customView.findViewById<TextView>(R.id.tvContent).apply {
                (owner.activity as? BaseVMActivity<*, *>)?.let { activity ->
                    AgreementConfigHolder.fetchAgreementMapWithCallback(activity) { map ->
                        bindAgreementTerms(this, map)
                    }
                }
            }
        }

        /**
         * The list order is the display order: a plain lead-in, the first link, a plain joiner,
         * the second link. A null map leaves both link URLs null.
         */
        private fun bindAgreementTerms(view: TextView, map: AgreementMap?) {
            val list = arrayListOf(
                TermModel("#1B5E3B", "勾选代表同意", ""),
                TermModel("#FF45B77A", "《服务条款》", map?.serviceAgreement),
                TermModel("#1B5E3B", "和 ", ""),
                TermModel("#FF45B77A", "《隐私策略》", map?.privacyAgreement)
            )
            view.setTerms(list) { navigateTo(it) }
        }

        private fun navigateTo(url: String?) {
            // A null URL, as from a missing map, does nothing.
            url?.let {
                BRouterManager.navigate(it)
            }
        }
    }
}
