/*
 * Lets a logged-in user change their nickname. The field is prefilled from UserInfoManager and
 * passes through EmojiFilter. A TextWatcher enables the save button only while the field holds
 * text, and saving hands the text to EditUserInfoViewModel.updateNickname. When the view model's
 * userNickName LiveData emits, the screen shows a success toast and closes.
 */
package com.rallalor.business.user.setting.userinfo.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.databinding.ActivityEditNicknameBinding
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel
import com.rallalor.business.user.utils.EmojiFilter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNicknameActivity : Hilt_EditNicknameActivity<ActivityEditNicknameBinding, EditUserInfoViewModel>() {

    /**
     * The view model is scoped to this activity, so it survives configuration changes along with
     * the value it holds.
     */
    override val mViewModel: EditUserInfoViewModel by viewModels()

    override fun createVB(): ActivityEditNicknameBinding {
        return ActivityEditNicknameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.titleView.back.singleClick {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.btnSave.apply {
            // Save starts disabled and grey; only the TextWatcher below turns it on.
            isClickable = false
            setTextColor(Color.parseColor("#999999"))
            // Runs only for a logged-in user; otherwise the login screen is opened
            singleClickCheckLogin {
                val nickname = mBinding.etNickname.text.toString()
                // Only a truly empty string is rejected here, so a nickname made only of spaces
                // still reaches updateNickname.
                if (nickname.isEmpty()) {
                    CustomToast.showToast("昵称不能为空")
                } else {
                    mViewModel.updateNickname(nickname)
                }
            }
        }
        with(mBinding.etNickname) {
            EmojiFilter.addEmojiFilter(this)
        }

        mBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text makes save clickable with dark text; clearing the field
                // disables it again with grey text.
                if (!s.isNullOrEmpty()) {
                    mBinding.btnSave.apply {
                        isClickable = true
                        setTextColor(Color.parseColor("#333333"))
                    }
                } else {
                    mBinding.btnSave.apply {
                        isClickable = false
                        setTextColor(Color.parseColor("#666666"))
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        // If there is no base info or no nickname, nothing is prefilled and the field stays empty.
        UserInfoManager.getUserBaseInfo()?.nickName?.also {
            // If the TextWatcher is already attached, this setText fires it, so a prefilled
            // nickname enables save.
            mBinding.etNickname.setText(it)
            mBinding.etNickname.apply {
                // Focus the field and move the cursor to the end once it is laid out
                post {
                    requestFocus()
                    setSelection(text.length)
                }
            }
        }
    }

    override fun initObserve() {
        // Every emission is treated as success; the value itself is only logged before the screen
        // finishes.
        mViewModel.userNickName.observe(this) {
            LogUtil.e("---------msg_userinfo", "  get 2222222 it:" + it)
            CustomToast.showToast("昵称修改成功")
            finish()

        }
    }


}
