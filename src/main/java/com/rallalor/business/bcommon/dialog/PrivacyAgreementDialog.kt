/*
 * Shows a non-cancelable agreement dialog from the dialog_login_agreement layout with DialogX's
 * CustomDialog. onBind wires the agree and disagree actions and sets the message as plain text.
 * When the host is a BaseVMActivity, it then asks AgreementConfigHolder for the agreement links
 * and replaces the plain text with styled terms whose titles open those links through
 * BRouterManager. Agreeing runs onAgree before dismissing; disagreeing runs the optional
 * onDisagree before dismissing.
 */
package com.rallalor.business.bcommon.dialog

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.setTerms
import com.rallalor.base.model.TermModel
import com.rallalor.base.ui.BaseVMActivity
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.router.BRouterManager
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 隐私协议弹窗
 *
 * 显示用户服务协议和隐私政策，提供同意/不同意选项。
 */
class PrivacyAgreementDialog(
    val activity: Activity,
    private val onAgree: () -> Unit,
    private val onDisagree: (() -> Unit)? = null
) {

    /**
     * 显示隐私协议弹窗
     */
    fun show() {
        val bindView = object : OnBindView<CustomDialog>(R.layout.dialog_login_agreement) {

            override fun onBind(dialog: CustomDialog, customView: View) {
                val btnAgree = customView.findViewById<View>(R.id.btnAgree)
                // This uses the same 800 ms tap guard as tvDisagree below. Only a tap more than
                // 800 ms after the last accepted one on this view, or any tap if the view is
                // Checkable, calls onAgree and then dismisses.
                btnAgree.setOnClickListener {
                    // 800ms 内的重复点击不响应（Checkable 控件除外）
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - btnAgree.lastClickTime > 800L || btnAgree is Checkable) {
                        btnAgree.lastClickTime = currentTimeMillis
                        onAgree()
                        dialog.dismiss()
                    }
                }

                val tvDisagree = customView.findViewById<View>(R.id.tvDisagree)
                tvDisagree.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - tvDisagree.lastClickTime > 800L || tvDisagree is Checkable) {
                        tvDisagree.lastClickTime = currentTimeMillis
                        onDisagree?.invoke()
                        dialog.dismiss()
                    }
                }

                // This plain message is shown at once. It remains the only text when the activity
                // is not a BaseVMActivity, or until the link fetch calls back.
                val content = "为了更好地保障您的个人权益，" +
                        "在您使用我们产品之前，请务必审慎阅读" +
                        "《示例应用用户服务协议》与《示例应用隐私政策》，" +
                        "以帮助您了解我们对您的个人信息/保存/使用/保护等情况以及您享有的相关权利。"
                val tvContent = customView.findViewById<TextView>(R.id.tvContent)
                tvContent.setText(content)

                val act = activity
                // The link fetch needs a BaseVMActivity; any other activity keeps the plain text
                // with no clickable titles. In the callback, five segments mirror the plain
                // message: grey text surrounds the two green titles, and each title takes its link
                // from the matching field of the fetched map, which is null when the map is null.
                if (act is BaseVMActivity<*, *>) {

                    // 获取协议链接后，把协议名称换成可点击的链接
                    AgreementConfigHolder.fetchAgreementMapWithCallback(act) { map ->
                        tvContent.setTerms(
                            arrayListOf(
                                TermModel(
                                    color = "#666666",
                                    content = "为了更好地保障您的个人权益，在您使用我们产品之前，请务必审慎阅读",
                                    link = ""
                                ),
                                TermModel(
                                    color = "#FF45B77A",
                                    content = "《示例应用用户服务协议》",
                                    link = map?.serviceAgreement
                                ),
                                TermModel(
                                    color = "#666666",
                                    content = "与 ",
                                    link = ""
                                ),
                                TermModel(
                                    color = "#FF45B77A",
                                    content = "《示例应用隐私政策》",
                                    link = map?.privacyAgreement
                                ),
                                TermModel(
                                    color = "#666666",
                                    content = "，以帮助您了解我们对您的个人信息/保存/使用/保护等情况以及您享有的相关权利。",
                                    link = ""
                                )
                            )
                        ) { url ->
                            if (url != null) {
                                // A null url is ignored; otherwise the tapped link is handed to
                                // BRouterManager.
                                BRouterManager.navigate(url)
                            }
                        }
                    }

                }

            }
        }
        val customDialog = CustomDialog.build()
        customDialog.setCustomView(bindView)
        customDialog.refreshUI()
        // 不可取消，必须选择同意或不同意
        customDialog.setCancelable(false)
        // 两侧边距
        val margin = 16f
        // This is 16 dp in pixels from the system metrics, rounded to nearest: at density 3, 16 ×
        // 3 + 0.5 = 48.5, which becomes 48 px on each side.
        customDialog.setRootPadding((margin * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0, (margin * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), 0)
        customDialog.setMaskColor(activity.resources.getColor(R.color.mask))
        customDialog.refreshUI()
        customDialog.show(activity)
    }
}
