/*
 * Shows a non-cancelable DialogX dialog that asks the user to choose one of two login identities
 * before a deadline. When the layout is bound, three click handlers are attached. The close icon
 * only dismisses the dialog. Each identity row first checks the clock against expireAt, then marks
 * itself selected, reports a code to onClickResult and dismisses. If the deadline has passed when
 * a row is tapped, a toast is shown, the dialog closes and onExpired runs instead of
 * onClickResult. Closing with the icon invokes neither callback.
 */
package com.rallalor.business.bcommon.dialog

import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.R

/**
 * expireAt is compared with System.currentTimeMillis(), so it must be an epoch time in
 * milliseconds.
 */
class LoginIdentityChooseDialog(
    private val activity: Activity,
    private val expireAt: Long,
    val onClickResult: ((Int) -> Unit)? = null,
    val onExpired: (() -> Unit)? = null
) {
    fun show() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_login_identity_chosse_layout) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    setupViews(dialog, v)
                }

                private fun setupViews(dialog: CustomDialog, v: View) {
                    val businessIcon = v.findViewById<ImageView>(R.id.businessIcon)
                    val businessLayout = v.findViewById<RelativeLayout>(R.id.identityBusiness)
                    val userIcon = v.findViewById<ImageView>(R.id.userIcon)
                    val userLayout = v.findViewById<RelativeLayout>(R.id.identityUser)
                    val closeIcon = v.findViewById<ImageView>(R.id.ivClose)
                    // Clicks within 800 ms of the last accepted one are ignored
                    closeIcon.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // A view that implements Checkable skips the time window. The stored
                        // timestamp changes only when a click is accepted, so rejected taps do not
                        // extend the window.
                        if (currentTimeMillis - closeIcon.lastClickTime > 800L || closeIcon is Checkable) {
                            closeIcon.lastClickTime = currentTimeMillis
                            dialog.dismiss()
                        }
                    }
                    // The business row starts out selected, so tapping it changes nothing visible
                    // before the dialog closes.
                    updateSelection(businessIcon, businessLayout, userIcon, userLayout, true)
                    businessLayout.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - businessLayout.lastClickTime > 800L || businessLayout is Checkable) {
                            businessLayout.lastClickTime = currentTimeMillis
                            // Expiry is tested at tap time, not when the dialog opens. When
                            // expired, isExpired has already dismissed the dialog and called
                            // onExpired, so this branch handles only the valid case.
                            if (!isExpired(dialog)) {
                                updateSelection(businessIcon, businessLayout, userIcon, userLayout, true)
                                // The business identity is reported as 2 and the user identity as
                                // 1. The callback runs before dismiss.
                                onClickResult?.invoke(2)
                                dialog.dismiss()
                            }
                        }
                    }
                    userLayout.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - userLayout.lastClickTime > 800L || userLayout is Checkable) {
                            userLayout.lastClickTime = currentTimeMillis
                            if (!isExpired(dialog)) {
                                updateSelection(businessIcon, businessLayout, userIcon, userLayout, false)
                                onClickResult?.invoke(1)
                                dialog.dismiss()
                            }
                        }
                    }
                }

                /**
                 * 判断当前选择页面是否过期，过期将会提示错误信息
                 * @return 是否过期
                 */
                private fun isExpired(dialog: CustomDialog): Boolean {
                    // The comparison is strict, so a tap at exactly expireAt still counts as
                    // valid.
                    val isExpired = System.currentTimeMillis() > expireAt
                    if (isExpired) {
                        handleExpired(dialog)
                    }
                    return isExpired
                }

                // Runs in a fixed order: the toast first, then dismiss, then the onExpired
                // callback. The callback therefore runs after the dialog is already closing.
                private fun handleExpired(dialog: CustomDialog) {
                    CustomToast.showToast("登录超时，请重新登录")
                    dialog.dismiss()
                    onExpired?.invoke()
                }

                // Sets each identity's icon and row to the same state and leaves exactly one
                // identity selected. Both branches write all four views, so no stale selection
                // survives a switch.
                private fun updateSelection(
                    businessIcon: ImageView,
                    businessLayout: RelativeLayout,
                    userIcon: ImageView,
                    userLayout: RelativeLayout,
                    isBusinessSelected: Boolean
                ) {
                    if (isBusinessSelected) {
                        businessIcon.isSelected = true
                        businessLayout.isSelected = true
                        userIcon.isSelected = false
                        userLayout.isSelected = false
                    } else {
                        businessIcon.isSelected = false
                        businessLayout.isSelected = false
                        userIcon.isSelected = true
                        userLayout.isSelected = true
                    }
                }
            })
            .setMaskColor(activity.resources.getColor(R.color.transparentBlack))
            .setCancelable(false)
            .show(runCatching { activity as FragmentActivity }.getOrNull())
    }
}
