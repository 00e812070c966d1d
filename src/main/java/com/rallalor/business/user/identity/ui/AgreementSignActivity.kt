/*
 * Shows an agreement page in a web view and, once the user confirms, signs the agreement and then
 * applies for the role in sign_role through the shared view model. The confirm button calls
 * signAgreement, and the signResult observer then calls applyRole. The applyRoleResult observer
 * then opens the qualification page, shows an identity dialog or shows a failure dialog, and each
 * of these closes the screen on navigation or dismissal. initData relies on initView having built
 * webViewHelper first.
 */
package com.rallalor.business.user.identity.ui

import androidx.activity.viewModels
import com.rallalor.base.extension.showIf
import com.rallalor.base.utils.toast
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.dialog.IdentitySafeTipsDialog
import com.rallalor.business.bcommon.dialog.ObtainIdentityDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.widget.doc.WebViewHelper
import com.rallalor.business.user.databinding.ActivityAgreementSignBinding
import com.rallalor.business.user.identity.entity.ApplyRoleResponse
import com.rallalor.business.user.identity.entity.IdCardOcrResult
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementSignActivity :
    Hilt_AgreementSignActivity<ActivityAgreementSignBinding, IdentityVerifyViewModel>() {

    companion object {
        const val AGREEMENT_SIGN_URL = "agreement_sign_url"

        //身份认证成功
        const val AGREEMENT_SHOW_IDENTITY_VIEW = "show_identity_view"

        //签署协议的角色
        const val AGREEMENT_SIGN_ROLE = "sign_role"
    }

    /**
     * When this is null, initData loads no page and signAgreement sends an empty string instead.
     */
    @JvmField
    var agreement_sign_url: String? = null
    override val mViewModel: IdentityVerifyViewModel by viewModels()

    //OCR识别结果
    private var ocrResult: IdCardOcrResult? = null

    //是否显示身份认证成功的视图 默认不显示
    @JvmField
    var show_identity_view: Boolean? = false

    //用于记录那个角色申请
    @JvmField
    var sign_role: String? = ""

    /**
     * Built in initView; reading it before then throws because the lateinit property is not yet
     * initialized.
     */
    private lateinit var webViewHelper: WebViewHelper

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun createVB(): ActivityAgreementSignBinding {
        return ActivityAgreementSignBinding.inflate(layoutInflater)
    }

    override fun initData() {
        agreement_sign_url?.let {
            webViewHelper.loadUrl(it)
        }
    }

    override fun initView() {
        mBinding.apply {
            titleView.title = "协议"
            webViewHelper = WebViewHelper(this@AgreementSignActivity,
                webView,
                null,
                { title -> setTitleIfEmpty(title) },
                { errorMessage -> logWebLoadError(errorMessage) })
            // Only an explicit true shows the success view; null and false both hide it.
            llIdentitySucc.showIf(show_identity_view == true)
            bottomBtn.showSingleRightBtnWithClick("我已充分阅读，并知晓", {
                signAgreement()
            })
        }
    }

    override fun initObserve() {
        // The value emitted by signResult is ignored, so every emission starts the role
        // application.
        mViewModel.signResult.observe(this) { applyRoleAfterSign() }
        mViewModel.applyRoleResult.observe(this) { handleApplyRoleResponse(it) }
    }

    override fun showError(msg: String, key: String?) {
        toast(msg)
    }

    private fun applyRoleAfterSign() {
        //协议签署成功 申请角色
        sign_role?.let {
            mViewModel.applyRole(it)
        }
    }

    private fun handleApplyRoleResponse(applyRoleResponse: ApplyRoleResponse?) {
        // A null response, or a resultType other than 1 or 2, falls through to the failure dialog.
        // For example, resultType 1 navigates to the qualification page and finishes, while 2
        // opens the role dialog.
        when (applyRoleResponse?.resultType) {
            //跳转资质申请页
            1 -> {
                val roleCode = applyRoleResponse.businessRole
                val extraParams = mapOf(Pair("needShowStudyPageTag", true),
                    Pair("applyRoleCode", roleCode))
                BRouterManager.navigate("rallalor://business/qualification/apply",
                    extraParams)

                finish()
            }

            //获取身份弹窗
            2 -> {
                // When convertUnlockedRoles returns null, no dialog appears and the activity stays
                // open.
                applyRoleResponse.convertUnlockedRoles()?.let { roleList ->
                    ObtainIdentityDialog.show(
                        this@AgreementSignActivity,
                        applyRoleResponse.userSource,
                        applyRoleResponse.jumpUrl,
                        roleList
                    ) {
                        finishOnObtainDismiss()
                    }
                }
            }

            else -> {
                //兜底操作
                IdentitySafeTipsDialog.show(this@AgreementSignActivity,
                    false,
                    "",
                    "申请失败") {
                    finishOnSafeTipsDismiss()
                }
            }
        }
    }

    private fun finishOnSafeTipsDismiss() {
        finish()
    }

    private fun finishOnObtainDismiss() {
        finish()
    }

    private fun setTitleIfEmpty(title: String) {
        mBinding.apply {
            // The web page title is used only while the title bar is null or empty, so it never
            // overwrites a title that is already set.
            if (titleView.title.isNullOrEmpty()) {
                titleView.title = title
            }
        }
    }

    private fun logWebLoadError(msg: String) {
        LogUtil.d("-------msg", "WebView加载失败，尝试降级到TBS预览: $msg")
    }

    private fun signAgreement() {
        // A null role or URL is sent as an empty string rather than skipping the call.
        mViewModel.signAgreement(sign_role ?: "", agreement_sign_url ?: "")
    }
}
