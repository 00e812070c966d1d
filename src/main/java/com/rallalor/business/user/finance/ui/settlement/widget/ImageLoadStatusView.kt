/*
 * Shows the state of one image upload slot: a plain add icon before any upload, or a result panel
 * with a success or failure icon, a title, an error message shown only on failure, and a change
 * button. The layout is inflated into this view once, at construction. Callers move between the
 * two states by calling setStatusDefault and setStatusSuccessOrFail. After a result is shown,
 * tapping the panel runs the caller's callback if the user is logged in, and otherwise opens the
 * login screen.
 */
package com.rallalor.business.user.finance.ui.settlement.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ViewUploadImageStatusLayoutBinding
import com.therouter.TheRouter

class ImageLoadStatusView: FrameLayout {

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout.
     */
    private val binding = ViewUploadImageStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Texts and the click listener from an earlier result are not cleared; they are only hidden.
     */
    fun setStatusDefault() {
        binding.ivAddIcon.show()
        binding.rlStatusLayout.hide()
        binding.tvChangeBtn.hide()
    }

    /**
     * Each call replaces the panel's click listener, so only the latest onChangeClick runs. errMsg
     * is written even on success, but its view stays hidden then.
     */
    fun setStatusSuccessOrFail(isSuccess: Boolean, errMsg: String, onChangeClick: () -> Unit = {}) {
        binding.run {
            ivAddIcon.hide()
            rlStatusLayout.show()
            tvChangeBtn.show()
            //错误
            tvStatusDesc.showIf(!isSuccess)
            tvStatusDesc.text = errMsg
            ivStatusImage.setImageResource(if (isSuccess) R.drawable.business_user_ic_run_success else R.drawable.business_user_ic_run_fail)
            tvStatusTitle.text = if (isSuccess) "上传成功" else "上传失败"
            rlStatusLayout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms; open login when not logged in
                if (currentTimeMillis - rlStatusLayout.lastClickTime > 800L || rlStatusLayout is Checkable) {
                    rlStatusLayout.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        onChangeClick()
                    } else {
                        // A safe call, so if no ActivityServicesImpl is resolved the tap does
                        // nothing.
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(rlStatusLayout.context)
                    }
                }
            }
        }
    }

}
