/*
 * Collects a real name, ID card number and phone number for real-name verification, and can
 * prefill the name and ID from OCR of an uploaded ID-card photo. On submit, the format checks run
 * first and then checkUserIdAndPhone is called. Its result observer calls saveRealNameAuth. The
 * save observer either shows a success dialog or, when select_role and agreement_url are both
 * present, calls checkBusinessRole. That result goes through handleCheckResult, and the role
 * application result decides the next page or dialog. showLoading precedes the OCR, check and save
 * calls, and the observers of their results dismiss it.
 */
package com.rallalor.business.user.identity.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import com.rallalor.base.extension.isValidPhone
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.model.TermModel
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.config.status.UserStatusConfigHolder
import com.rallalor.business.bcommon.dialog.IdentitySafeTipsDialog
import com.rallalor.business.bcommon.dialog.ObtainIdentityDialog
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.entity.RealNameAuthBean
import com.rallalor.business.bcommon.imageloader.picker.ImagePickerManager
import com.rallalor.business.bcommon.imageloader.upload.UploadType
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.widget.PhoneEditText
import com.rallalor.business.user.databinding.ActivityIdentityVerifyBinding
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * 身份认证页面
 */
@AndroidEntryPoint
class IdentityVerifyActivity :
    Hilt_IdentityVerifyActivity<ActivityIdentityVerifyBinding, IdentityVerifyViewModel>() {

    companion object {
        const val SELECT_ROLE = "select_role"
        const val AGREEMENT_URL = "agreement_url"
    }

    /**
     * Assigned in initView before the add-image click listener that calls start() is installed.
     */
    private lateinit var imagePicker: ImagePickerManager.Builder
    private var idCardWatcher: TextWatcher? = null

    override val mViewModel by viewModels<IdentityVerifyViewModel>()

    /**
     * When null or empty, initData loads existing identity info. When non-empty together with
     * agreement_url, a successful save moves on to the business-role check instead of the success
     * dialog.
     */
    @JvmField
    var select_role: String? = null

    @JvmField
    var agreement_url: String? = null


    /**
     * One instance is shared by the name, ID and phone fields, and only afterTextChanged acts.
     * setSecureText detaches this same instance from a field, after which that field no longer
     * updates the button.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkBtnEnable()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * 添加输入框监听
     */
    private fun addTextWatchers() {
        // The ID format type is set before the watcher is attached, so formatting is in place when
        // the first text change reaches checkBtnEnable.
        mBinding.etName.addTextChangedListener(watcher)
        mBinding.etIdCard.setFormatType(PhoneEditText.FormatType.ID_CARD)
        mBinding.etIdCard.addTextChangedListener(watcher)
        mBinding.etPhone.addTextChangedListener(watcher)
    }

    /**
     * 检查提交按钮是否可用（只检查非空，格式校验延迟到提交时）
     */
    private fun checkBtnEnable() {
        // Only checks for non-blank text and a ticked agreement. For example, name "A", ID "1" and
        // phone "1" with the box ticked enable the button, and submitAuth then rejects the ID
        // length.
        val isEnable =
            !mBinding.etName.text.isNullOrBlank()
                    && !mBinding.etIdCard.text.isNullOrBlank()
                    && !mBinding.etPhone.text.isNullOrBlank()
                    && mBinding.cbAgreement.isChecked
        // Each call rebinds both the click action and the enabled state, replacing the placeholder
        // set in initView.
        mBinding.bottomBtn.showSingleRightBtnWithClick("提交认证", { submitAuth() }, isEnable)
    }

    /**
     * 处理组合校验结果
     */
    private fun handleCheckResult(
        result: BusinessRoleCheckResult,
        selectedRole: BusinessRole?
    ) {
        // A passed result applies the selected role. If the role or its roleCode is null, it
        // returns without applying anything.
        if (result.passed) {
            // 全部通过，直接申请角色
            val role = selectedRole ?: return
            mViewModel.applyRole(role.roleCode ?: return)
            return
        }

        // Identity failure is checked before the agreement. When identity passed, the agreement is
        // signed and passed is still false, nothing happens.
        if (!result.identityPassed) {
            // 身份信息校验失败，弹窗提示
            IdentitySafeTipsDialog.show(
                context = this,
                isSuccess = false,
                title = "",
                tipContent = result.identityFailedReason ?: "认证失败"
            )
            return
        }
        if (!result.agreementSigned) {
            // 未签署协议，跳转电子签约页
            BRouterManager.navigate(
                "rallalor://business/agreement/signing",
                mapOf(
                    "show_identity_view" to true,
                    "agreement_sign_url" to result.agreementUrl,
                    "sign_role" to selectedRole?.roleCode
                )
            )
            // Finishing after navigation keeps this page off the back stack behind the signing
            // page.
            finish()
        }
    }

    /**
     * 回显身份信息
     */
    private fun initIdentityInfo(result: RealNameAuthBean?) {
        LogUtil.e("-------msg_userinfo", " - ---- result: ${result}")
        result?.let {
            val realName = it.realName
            if (!realName.isNullOrEmpty()) {
                // The name is set with the watcher detached and the field is then disabled, so it
                // stays read-only.
                setSecureText(mBinding.etName, realName) { initDataSetName() }
            }
            val certNo = it.certNo
            if (!certNo.isNullOrEmpty()) {
                // The ID goes in through setIdCard rather than setSecureText, so the watcher stays
                // attached, and the field is disabled afterwards.
                mBinding.etIdCard.setFormatType(PhoneEditText.FormatType.ID_CARD)
                mBinding.etIdCard.setIdCard(certNo)
                mBinding.etIdCard.isEnabled = false
                LogUtil.e("------msg_user", " -${it.certNo} ,-- this: ${mBinding.etIdCard.text}")
            }
            val userMobile = it.userMobile
            if (!userMobile.isNullOrEmpty()) {
                // The input type is switched to plain text before the number is set, and the field
                // is locked after.
                setSecureText(mBinding.etPhone, userMobile, true, {
                    initIdentityPhoneInputType()
                }, {
                    lockPhoneInput()
                })
            }
            // True only when some field is an empty string, and null does not count. For example,
            // realName "Li", certNo "" and userMobile null give true, showing the button and
            // agreement row. Three non-empty values hide both.
            val hasIdentityInfo = (it.realName?.isEmpty() == true) ||
                    (it.certNo?.isEmpty() == true) ||
                    (it.userMobile?.isEmpty() == true)

            mBinding.bottomBtn.showIf(hasIdentityInfo)
            mBinding.llAgreement.showIf(hasIdentityInfo)
        }
    }

    private fun initDataSetName() {
        mBinding.etName.isEnabled = false
    }

    private fun initIdentityPhoneInputType() {
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun lockPhoneInput() {
        mBinding.etPhone.isEnabled = false
    }

    /**
     * 设置文本内容，可选择性地移除文本监听器
     *
     * @param view 要设置文本的EditText视图
     * @param text 要设置的文本内容
     * @param disableListeners 是否在设置文本前移除文本监听器
     * @param beforeSetText 在设置文本之前执行的操作（可选）
     * @param afterSetText 在设置文本之后执行的操作（可选）
     */
    private fun setSecureText(
        view: EditText,
        text: String,
        disableListeners: Boolean = true,
        beforeSetText: (() -> Unit)? = null,
        afterSetText: (() -> Unit)? = null
    ) {
        // The watcher is removed and never re-added, so later edits in this view do not call
        // checkBtnEnable.
        if (disableListeners) {
            // 先移除文本监听器，避免触发文本改变事件
            view.removeTextChangedListener(watcher)
        }
        beforeSetText?.invoke()
        // 设置文本内容
        view.setText(text)
        // 执行设置文本后的操作
        afterSetText?.invoke()
    }

    /**
     * 提交认证（格式校验延迟到此处）
     */
    private fun submitAuth() {
        val name = mBinding.etName.text?.toString()?.trim() ?: ""
        val idCard = mBinding.etIdCard.getPureIdCard().toString().trim()
        // The ID length is checked before blankness, so an empty ID (length 0) gets the ID-format
        // message. For example, 17 digits is rejected and 15 or 18 pass. Any ID that passes is
        // non-blank, so the next check in effect catches only a blank name.
        val phone = mBinding.etPhone.getPurePhone()

        // 提交时校验身份证格式
        if (idCard.length != 15 && idCard.length != 18) {
            toast("请填写正确的身份证号码")
            return
        }
        // Reached only with a 15- or 18-character ID.
        if (name.isBlank() || idCard.isBlank()) {
            toast("请填写完整信息")
            return
        }
        // 校验手机号格式
        if (!phone.isValidPhone()) {
            // The phone comes from getPurePhone and is checked with isValidPhone.
            toast("输入正确的手机号")
            return
        }

        // checkResult's observer dismisses this loading.
        showLoading()
        mViewModel.checkUserIdAndPhone(name, idCard, phone)
    }

    override fun createVB() =
        ActivityIdentityVerifyBinding.inflate(layoutInflater)

    /**
     * Configures a single-image picker that allows the camera, skips cropping and auto-uploads as
     * UploadType.ID_CARD. Upload progress toggles the loading dialog.
     */
    override fun initView() {
        mBinding.titleView.title = "实名认证"

        // 初始化照片选择器
        imagePicker = ImagePickerManager.with(this)
            .setImageView(mBinding.idCardImage)
            .setMultiSelect(false)
            .setTakePhotoEnabled(true)
            .setCropConfig(ImagePickerCropConfig(enableCrop = false))
            .setAutoUpload(true)
            .setUploadType(UploadType.ID_CARD).setOnLoading {
                if (it) {
                    showLoading("图片上传中...")
                } else {
                    dismissLoading()
                }
            }
            .setOnError { errorMsg -> toast(errorMsg) }
            .setOnUploadSuccess { fileItem ->
                fileItem?.fileId?.let { fileId ->
                    showLoading()
                    // Runs only when the uploaded item and its fileId are non-null. The loading
                    // shown here is dismissed by the ocrResult observer.
                    mViewModel.idCardOcr(fileId)
                }
            }
        mBinding.imgIdCardAdd.setOnClickListener {
            imagePicker.start()
        }

        // Starts disabled with an empty action until checkBtnEnable replaces it.
        mBinding.bottomBtn.showSingleRightBtnWithClick("提交认证", {}, false)

        // 协议勾选监听
        mBinding.cbAgreement.setOnCheckedChangeListener { _, _ -> checkBtnEnable() }

        // Called last so that the ID format type is applied after the view setup above.
        addTextWatchers()
    }

    private var isLaunchImg = false
    override fun onResume() {
        super.onResume()
        if (isLaunchImg) {
            dismissLoading()
            isLaunchImg = false
        }
    }

    override fun initData() {
        // With no selected role, the stored identity info is fetched, and fields are prefilled
        // only when isIdentityFinished() is true.
        if (select_role.isNullOrEmpty()) {
            // 查询用户认证的身份信息
            showLoading()
            UserStatusConfigHolder.getIdentityInfo(this) { result ->
                dismissLoading()
                if (result != null && result.isIdentityFinished()) {
                    initIdentityInfo(result)
                    mBinding.imgIdCardAdd.singleClickCheckLogin { }
                }
            }
        }
        // 更新用户已有的手机号
        UserInfoManager.getUserMobile()?.let {
            // Uses the same lock steps as the identity-info path for the phone, so whichever write
            // to etPhone runs last wins.
            setSecureText(mBinding.etPhone, it, true, {
                initIdentityPhoneInputType()
            }, {
                lockPhoneInput()
            })
        }

        // 更新协议文案
        AgreementConfigHolder.fetchAgreementMapWithCallback(this) { agreementMap ->
            val items = arrayListOf(
                TermModel(color = "#FF333333", content = "我已阅读并同意", link = ""),
                TermModel(
                    color = "#FF39CD90",
                    content = "《实名认证服务协议》",
                    link = agreementMap?.realNameAuthAgreement
                )
            )
            // Only the second term carries a link, which may be null. A null link is ignored on
            // click.
            mBinding.tvAgreement.setTerms(items) { link ->
                if (link != null) {
                    BRouterManager.navigate(link)
                }
            }
        }
    }

    override fun initObserve() {
        // Only non-null results are applied. Missing OCR fields become empty strings, and
        // checkBtnEnable is called directly because the watcher may have been detached from these
        // fields.
        mViewModel.ocrResult.observe(this) { result ->
            dismissLoading()
            result?.let {
                mBinding.etName.setText(it.name ?: "")
                mBinding.etIdCard.setText(it.idCard ?: "")
                checkBtnEnable()
            }
        }

        // The result is destructured as a pair of success flag and message.
        mViewModel.checkResult.observe(this) { (isOk, errorMsg) ->
            dismissLoading()
            // Name and ID are read again from the fields at this point rather than reused from
            // submitAuth, so the current field contents are what gets saved.
            if (isOk) {
                // 校验通过，进行保存
                val name = mBinding.etName.text?.toString()?.trim() ?: ""
                val idCard = mBinding.etIdCard.getPureIdCard().toString().trim()
                showLoading()
                mViewModel.saveRealNameAuth(name, idCard)
            } else {
                IdentitySafeTipsDialog.show(
                    context = this,
                    isSuccess = false,
                    title = "",
                    tipContent = errorMsg ?: ""
                )
            }
        }

        mViewModel.saveResult.observe(this) { (isOk, errorMsg) ->
            dismissLoading()
            if (isOk) {
                // Both extras must be non-empty. The role is built from select_role plus two empty
                // strings, and no loading is shown for this check.
                if (!agreement_url.isNullOrEmpty() && !select_role.isNullOrEmpty()) {
                    // 校验业务角色
                    select_role?.let {
                        mViewModel.checkBusinessRole(BusinessRole(it, "", ""))
                    }
                } else {
                    // 提示认证成功
                    IdentitySafeTipsDialog.show(
                        context = this,
                        isSuccess = true,
                        title = "实名认证成功",
                        tipContent = "",
                        onClick = { finish() }
                    )
                }

            } else {
                // Failure here closes the page when the dialog is tapped.
                IdentitySafeTipsDialog.show(
                    context = this,
                    isSuccess = false,
                    title = "",
                    tipContent = errorMsg ?: "",
                    onClick = { finish() }
                )
            }
        }

        // 组合校验结果
        mViewModel.checkResultLiveData.observe(this) { result ->
            handleCheckResult(result, mViewModel.selectedRole)
        }

        // 角色申请结果
        mViewModel.applyRoleResult.observe(this) { result ->
            when (result?.resultType) {
                // Type 1 opens the qualification application with the role from the result and
                // closes this page.
                1 -> {
                    // 跳转资质申请页
                    BRouterManager.navigate(
                        "rallalor://business/qualification/apply",
                        mapOf(
                            "needShowStudyPageTag" to true,
                            "applyRoleCode" to result.businessRole
                        )
                    )
                    finish()
                }

                // Type 2 shows the unlocked roles.
                2 -> {
                    // 弹窗展示已解锁的角色
                    val unlockedRoles = result.convertUnlockedRoles()
                    // When convertUnlockedRoles returns null, no dialog appears and the page stays
                    // open.
                    unlockedRoles?.let { roles ->
                        ObtainIdentityDialog.show(
                            context = this,
                            userSource = result.userSource,
                            jumpUrl = result.jumpUrl,
                            unlockRoleList = roles,
                            onClick = { finish() }
                        )
                    }
                }

                else -> {
                    // Covers any other type, including a null result.
                    IdentitySafeTipsDialog.show(
                        context = this,
                        isSuccess = false,
                        title = "",
                        tipContent = "申请失败",
                        onClick = { finish() }
                    )
                }
            }
        }
    }

    /**
     * Shows only msg as a toast, and key is ignored.
     */
    override fun showError(msg: String, key: String?) {
        toast(msg)
    }
}
