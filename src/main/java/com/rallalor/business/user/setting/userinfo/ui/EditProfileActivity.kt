/*
 * Shows the user's avatar, nickname and gender, and lets the user change each one. initView wires
 * the row clicks and builds the image picker. initData fills the views from the three public
 * fields only when UserInfoManager holds no user. After that, the observers and onResume overwrite
 * the text from UserInfoManager's live data and the view model's nickname. A picked avatar is
 * cropped square at 512 by 512 and uploaded, then passed to the view model and UserInfoManager;
 * gender goes through a dialog to the view model.
 */
package com.rallalor.business.user.setting.userinfo.ui

import androidx.activity.viewModels

import com.rallalor.base.extension.singleClick
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.dialog.GenderSelectDialog
import com.rallalor.business.bcommon.imageloader.picker.ImagePickerManager
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ActivityEditProfileBinding
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.ImagePickerCropType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity :
    Hilt_EditProfileActivity<ActivityEditProfileBinding, EditUserInfoViewModel>() {

    override val mViewModel: EditUserInfoViewModel by viewModels()
    /**
     * Assigned only in initImagePicker, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagePicker: ImagePickerManager.Builder

    companion object {
        const val U_INFO_NICK_NAME = "nickName"
        const val U_INFO_SEX = "sex"
        const val U_INFO_PIC_URL = "picFileUrl"
    }

    @JvmField
    var nickName: String? = null

    @JvmField
    var sex: String? = null

    @JvmField
    var picFileUrl: String? = null

    override fun createVB(): ActivityEditProfileBinding =
        ActivityEditProfileBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.titleView.back.singleClick { onBackPressedDispatcher.onBackPressed() }
        // The lambda reads imagePicker at click time, so building it later, at the end of
        // initView, still works.
        mBinding.llAvatar.singleClick { imagePicker.start() }
        mBinding.llNickname.singleClick { BRouterManager.navigate("rallalor://business/userinfo/nickname") }
        mBinding.llGender.singleClick { showGenderPickerDialog() }
        initImagePicker()
    }

    override fun initData() {
        mBinding.ivAvatar.setUrlCircle(picFileUrl, R.drawable.img_placeholder)
        // The fields act only as a fallback when no shared user is cached. For example, sex
        // "WOMAN" or "女" shows "女", while null or any unlisted value shows "保密".
        if (UserInfoManager.userInfoLiveData.value == null) {
            mBinding.tvNickname.text = nickName.orEmpty()
            mBinding.tvGender.text = when (sex) {
                "MAN", "男" -> "男"
                "WOMAN", "女" -> "女"
                else -> "保密"
            }
        }
    }

    override fun initObserve() {
        // Whenever the view model emits a nickname, it replaces the displayed text, whichever
        // source set it before.
        mViewModel.userNickName.observe(this) {
            LogUtil.e("---------msg_userinfo", "  get 11111 it:$it")
            mBinding.tvNickname.text = it
        }
        UserInfoManager.userInfoLiveData.observe(this) {
            LogUtil.e("---------msg_userinfo", "  get userInfoLiveData it:$it")
            // A null user leaves the views untouched rather than clearing them.
            it?.run {
                mBinding.tvNickname.text = nickName
                mBinding.tvGender.text = gender
                mBinding.ivAvatar.setUrlCircle(picFileUrl, R.drawable.img_placeholder)
            }
        }
    }

    private fun initImagePicker() {
        imagePicker = ImagePickerManager.with(this)
            .setImageView(mBinding.ivAvatar, true)
            .setMultiSelect(false)
            .setTakePhotoEnabled(true)
            .setCropConfig(ImagePickerCropConfig(true, ImagePickerCropType.SQUARE, 512, 512))
            .setAutoUpload(true)
            .setOnLoading { isLoading ->
                if (isLoading) {
                    showLoading("图片上传中...")
                } else {
                    dismissLoading()
                }
            }
            .setOnError { toast(it) }
            .setOnUploadSuccess { bean ->
                bean?.fileId?.let { fileId ->
                    bean.url?.let { url -> mViewModel.updateUserAvatar(fileId, url) }
                }
                bean?.url?.let { url ->
                    UserInfoManager.updateUserProfile(avatar = url)
                }
                CustomToast.showToast("头像审核中，审核通过后生效")
            }
    }

    private fun showGenderPickerDialog() {
        // Maps the displayed label back to a code. For example, "男" gives "MAN". An unknown label
        // falls back to the sex field, then to "SECRET".
        val genderSex = when (mBinding.tvGender.text.toString()) {
            "保密" -> "SECRET"
            "男" -> "MAN"
            "女" -> "WOMAN"
            else -> sex ?: "SECRET"
        }
        // The label in pair.first is shown before updateGender runs, so the view changes whatever
        // the update's outcome.
        GenderSelectDialog.show(this, genderSex) { pair ->
            mBinding.tvGender.text = pair.first
            mViewModel.updateGender(pair.second, pair.first)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("---------msg_userinfo", "  get onResume onResume it:${UserInfoManager.userInfoLiveData.value}")
        val tempUserInfo = UserInfoManager.userInfoLiveData.value
        // Runs on every resume, such as coming back from the nickname screen, and refreshes only
        // the nickname and gender text, not the avatar.
        tempUserInfo?.apply {
            mBinding.tvNickname.text = nickName
            mBinding.tvGender.text = gender
        }
    }
}
