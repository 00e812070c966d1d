/*
 * Lets a logged-in user see the inviter already bound to their account, or look one up by
 * invitation code and bind it. `initView` starts loading the current invitation info and hides
 * every panel until the `myInvitationInfo` observer picks a state. A blank inviter id shows the
 * code input and bind button; otherwise only the inviter card is shown. A search stores the
 * trimmed code in `searchedCode` and asks the view model to look it up, and the result fills the
 * same card. A successful bind reloads the invitation info, which switches the screen to the bound
 * state.
 */
package com.rallalor.business.user.setting.ui

import com.therouter.TheRouter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.activity.viewModels
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.toast
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ActivityMyInviterPageBinding
import com.rallalor.business.user.setting.vm.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyInviterActivity: Hilt_MyInviterActivity<ActivityMyInviterPageBinding, SettingViewModel>() {

    override val mViewModel: SettingViewModel by viewModels()

    /**
     * Last code sent to search. Binding requires the field to still equal it, so a code edited
     * after searching is rejected. For example, searching "AB12" and then typing "AB13" gives the
     * invalid-code toast.
     */
    private var searchedCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createVB(): ActivityMyInviterPageBinding {
        return ActivityMyInviterPageBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

        mViewModel.myInvitationInfo.observe(this) {
            // A null info object or a blank inviter id both mean no inviter is bound yet.
            if (it == null || it.invitationUserId.isNullOrBlank()) {
                mBinding.llInviterInput.show()
                mBinding.bindInviter.show()
                mBinding.rlInviterUser.hide()
            } else {
                mBinding.llInviterInput.hide()
                mBinding.bindInviter.hide()
                mBinding.rlInviterUser.show()
                mBinding.ivAvatar.setUrlCircle(
                    it.invitationPic,
                    R.drawable.ic_default_avatar
                )
                mBinding.tvInviterName.text = it.invitationNickName
                mBinding.tvInviterPhone.text = it.invitationMobile
            }
        }

        // Search results reuse the inviter card while the input stays visible. Only a null id
        // hides the card here, whereas a blank id still shows it.
        mViewModel.searchResult.observe(this) {
            if (it?.invitationUserId == null) {
                mBinding.rlInviterUser.hide()
            } else {
                mBinding.rlInviterUser.show()
                mBinding.ivAvatar.setUrlCircle(
                    it.invitationPic,
                    R.drawable.ic_default_avatar
                )
                mBinding.tvInviterName.text = it.invitationNickName
                mBinding.tvInviterPhone.text = it.invitationMobile
            }
        }

        // Any value other than true, including null, is treated as failure. On success the info is
        // reloaded so the first observer hides the input and the bind button.
        mViewModel.bindResult.observe(this) {
            if (it == true) {
                toast("绑定成功")
                mViewModel.loadMyInvitationInfo()
            } else {
                toast("绑定失败")
            }
        }

    }

    override fun initView() {
        mViewModel.loadMyInvitationInfo()

        // All three panels start hidden, so neither state appears before the invitation info
        // arrives.
        mBinding.rlInviterUser.hide()
        mBinding.llInviterInput.hide()
        mBinding.bindInviter.hide()

        val editText = mBinding.etInviterCode
        mBinding.etInviterCode.addTextChangedListener(object : TextWatcher {
            private val illegalChars = " \n"

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s == null) return

                // 检查是否包含非法字符
                val hasIllegal = s.any { it in illegalChars }
                // Text is rewritten only when a space or newline is present. `setText` fires this
                // watcher again, but the filtered text is clean, so it stops after one pass. For
                // example, "AB 12" becomes "AB12" with the cursor at 4.
                if (hasIllegal) {
                    // 移除非法字符
                    val filtered = s.filter { it !in illegalChars }
                    editText.setText(filtered)
                    editText.setSelection(filtered.length) // 光标移到末尾
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Returning true consumes the keyboard search action, while other actions return false and
        // keep their default handling.
        mBinding.etInviterCode.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val trim = view?.text.toString().trim()
                if (trim.isNotEmpty()) {
                    searchedCode = trim
                    mViewModel.searchInvitationDebounce(trim)
                } else {
                    mBinding.rlInviterUser.hide()
                }
                true
            } else {
                false
            }
        }

        val tvSearch = mBinding.tvSearch
        tvSearch.setOnClickListener {
            // 800ms 内的重复点击忽略；未登录时跳转登录页
            val currentTimeMillis = System.currentTimeMillis()
            // A click is ignored when it comes within 800 ms of the last accepted one on this
            // view. Views that implement `Checkable` skip this throttle.
            if (currentTimeMillis - tvSearch.lastClickTime > 800L || tvSearch is Checkable) {
                tvSearch.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    val trim = mBinding.etInviterCode.text.toString().trim()
                    if (trim.isNotEmpty()) {
                        searchedCode = trim
                        mViewModel.searchInvitationDebounce(trim)
                    } else {
                        // An empty code hides any earlier result card instead of searching.
                        mBinding.rlInviterUser.hide()
                    }
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(tvSearch.context)
                }
            }
        }

        val bindInviter = mBinding.bindInviter
        bindInviter.setOnClickListener {
            // 800ms 内的重复点击忽略；未登录时跳转登录页
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - bindInviter.lastClickTime > 800L || bindInviter is Checkable) {
                bindInviter.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    val invitationCode = mBinding.etInviterCode.text.toString().trim()
                    val userId = mViewModel.searchResult.value?.invitationUserId
                    // Binding needs three things: a non-blank code, a user id from the last search
                    // result, and a code unchanged since that search.
                    if (invitationCode.isNotBlank() && userId != null && invitationCode == searchedCode) {
                        mViewModel.bindInvitation(invitationCode, userId)
                    } else {
                        toast("请输入有效的邀请码")
                    }
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(bindInviter.context)
                }
            }
        }
    }

    override fun initData() {}

}
