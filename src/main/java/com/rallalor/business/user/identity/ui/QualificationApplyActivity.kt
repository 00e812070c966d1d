/*
 * Runs the business role application page: the user picks a role, the view model checks whether
 * the user qualifies, and the outcome decides between applying, verifying identity, showing an
 * error or signing an agreement. In initData the page either fetches the available roles or, when
 * opened with the study-page flag and a role code, goes straight to the success page. The roles
 * observer builds one card per role, and each card tap starts a check. The check-result and
 * apply-result observers then route the user onward. The observers and helpers switch between
 * three layouts (empty, role list, success), and onPageResumeRefresh leaves the success page
 * alone.
 */
package com.rallalor.business.user.identity.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.show
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.dialog.IdentitySafeTipsDialog
import com.rallalor.business.bcommon.dialog.ObtainIdentityDialog
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ActivityQualificationApplyBinding
import com.rallalor.business.user.databinding.ItemRoleSelectLayoutBinding
import com.rallalor.business.user.identity.entity.BusinessRoleCheckResult
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter

/**
 * 资质申请页面
 */
@AndroidEntryPoint
class QualificationApplyActivity : Hilt_QualificationApplyActivity<ActivityQualificationApplyBinding, IdentityVerifyViewModel>() {

    override val mViewModel: IdentityVerifyViewModel by viewModels()

    /**
     * Read only in initData, where true together with a non-empty applyRoleCode skips fetching
     * roles and opens the success page with a study button.
     */
    @JvmField
    var needShowStudyPageTag: Boolean? = false

    /**
     * Passed to showSelectRoleSuccPage as its roleName, so it must match one of the codes or names
     * listed there for the images to change.
     */
    @JvmField
    var applyRoleCode: String? = ""

    /**
     * When non-empty, its text is shown in a one-button dialog during initData, whichever branch
     * ran before it.
     */
    @JvmField
    var bind_agent_tips_msg: String? = null

    /**
     * Each key's string is the same as the name of the field it pairs with above.
     */
    companion object {
        /**
         * 是否立即显示学习页面
         */
        const val QUA_APPLY_SHOW_STUDY_PAGE_TAG = "needShowStudyPageTag"

        /**
         * 申请角色 Code
         */
        const val QUA_APPLY_ROLE_CODE_TAG = "applyRoleCode"

        /**
         * 绑定提示弹窗的文案
         */
        const val QUA_APPLY_BIND_AGENT_TIPS = "bind_agent_tips_msg"
    }


    override fun createVB(): ActivityQualificationApplyBinding {
        return ActivityQualificationApplyBinding.inflate(layoutInflater)
    }

    override fun initData() {
        if (needShowStudyPageTag == true && !applyRoleCode.isNullOrEmpty()) {
            // The let only gives a non-null value; emptiness was already ruled out by the
            // condition above.
            applyRoleCode?.let {
                showSelectRoleSuccPage(it, "开始学习") {
                    GlobalJumpManager.jumpWithPageInfo("STUDY_CENTER")
                    finish()
                }
            }
        } else {
            // The result comes back through rolesLiveData, emptyState and showError rather than as
            // a return value.
            mViewModel.fetchAvailableRoles()
        }

        bind_agent_tips_msg?.takeIf { it.isNotEmpty() }?.run {
            // The message text is the second argument; the other slots are left null, so the
            // dialog has only the message and a single button.
            val dialogConfig = DialogConfig(
                null,
                this,
                null,
                null,
                ButtonConfig("我知道了", ButtonStyle.STYLE_GREEN_NORMAL)
            )
            ComBaseDialog.show(this@QualificationApplyActivity, dialogConfig)
        }
    }

    override fun initObserve() {
        // Each emission rebuilds the whole list, so refetches from onPageResumeRefresh redraw the
        // cards from scratch.
        mViewModel.rolesLiveData.observe(this) { roles ->
            roles?.takeIf { it.isNotEmpty() }?.run {
                mBinding.applySuccessLayout.hide()
                mBinding.emptyLayout.hide()
                mBinding.rolesLayout.show()
                // Without clearing, each refetch would append a second title and a second set of
                // cards below the old ones.
                mBinding.rolesLayout.removeAllViews()

                val tvTitle = TextView(this@QualificationApplyActivity)
                tvTitle.text = "当前可申请角色"
                tvTitle.setTextColor(Color.parseColor("#333333"))
                tvTitle.textSize = 18f
                tvTitle.gravity = Gravity.CENTER_HORIZONTAL
                mBinding.rolesLayout.addView(tvTitle)

                // Each card is inflated with attachToRoot false so it can be styled first and then
                // added explicitly at the end of the loop.
                this.forEach { role ->
                    val roleBinding = ItemRoleSelectLayoutBinding.bind(
                        LayoutInflater.from(this@QualificationApplyActivity).inflate(
                            R.layout.item_role_select_layout, mBinding.rolesLayout, false
                        )
                    )
                    roleBinding.tvTitle.text = role.roleName
                    // Unknown role codes share the PROVIDER colour, for example a code of "OTHER"
                    // resolves to the same value as "PROVIDER".
                    val colorRes = when (role.roleCode) {
                        "SIGNER" -> Color.parseColor("#FF255CE9")
                        "SERVICE" -> Color.parseColor("#FFCF8AEB")
                        "PROMOTER_AGENT" -> Color.parseColor("#FFFF6619")
                        "PROMOTER" -> Color.parseColor("#FFEAB35F")
                        "PROVIDER" -> Color.parseColor("#FF7D7DE4")
                        else -> Color.parseColor("#FF7D7DE4")
                    }
                    roleBinding.tvTitle.setTextColor(colorRes)

                    val arrowRes = when (role.roleCode) {
                        "SIGNER" -> R.drawable.ic_identity_arrow_signer
                        "SERVICE" -> R.drawable.ic_identity_arrow_service
                        "PROMOTER_AGENT" -> R.drawable.ic_identity_arrow_promoter_agent
                        "PROMOTER" -> R.drawable.ic_identity_arrow_promoter
                        "PROVIDER" -> R.drawable.ic_identity_arrow_provider
                        else -> R.drawable.ic_identity_default
                    }
                    roleBinding.ivArrow.setImageResource(arrowRes)

                    val logoRes = when (role.roleCode) {
                        "SIGNER" -> R.drawable.ic_signer_logo
                        "SERVICE" -> R.drawable.ic_service_logo
                        "PROMOTER_AGENT" -> R.drawable.ic_promoter_agent_logo
                        "PROMOTER" -> R.drawable.ic_promoter_logo
                        "PROVIDER" -> R.drawable.ic_provider_logo
                        else -> R.drawable.ic_identity_default
                    }
                    roleBinding.ivRoleLogo.setImageResource(logoRes)

                    // No PROVIDER case is needed here because the else branch already yields the
                    // provider background.
                    val bgRes = when (role.roleCode) {
                        "SIGNER" -> R.drawable.sale_role_bg
                        "SERVICE" -> R.drawable.service_role_bg
                        "PROMOTER_AGENT" -> R.drawable.promoter_agent_role_bg
                        "PROMOTER" -> R.drawable.promoter_role_bg
                        else -> R.drawable.provider_role_bg
                    }
                    roleBinding.bgLayout.setBackgroundResource(bgRes)

                    val root = roleBinding.root
                    root.setOnClickListener {
                        // 800ms 内的重复点击忽略；未登录时跳转登录页
                        val currentTimeMillis = System.currentTimeMillis()
                        // lastClickTime is updated only when a click is accepted. With clicks at
                        // 1000 ms, 1500 ms and 1900 ms, the second is dropped (500 ≤ 800) and the
                        // third passes (900 > 800). A Checkable root bypasses the time check.
                        if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                            root.lastClickTime = currentTimeMillis
                            if (UserManager.isLogin()) {
                                // The answer arrives on checkResultLiveData, whose observer takes
                                // the role from mViewModel.selectedRole rather than from this
                                // closure.
                                this@QualificationApplyActivity.mViewModel.checkBusinessRole(role)
                            } else {
                                TheRouter.get(ActivityServicesImpl::class.java)
                                    ?.startLoginActivity(root.context)
                            }
                        }
                    }
                    mBinding.rolesLayout.addView(roleBinding.root)
                }
            } ?: let {
                mBinding.emptyLayout.show()
                mBinding.rolesLayout.hide()
                mBinding.applySuccessLayout.hide()
            }
        }
        // Only the empty and role layouts are toggled here; the success layout keeps whatever
        // visibility it had.
        mViewModel.emptyState.observe(this) { isEmpty ->
            mBinding.emptyLayout.isVisible = isEmpty
            mBinding.rolesLayout.isVisible = !isEmpty
        }

        mViewModel.checkResultLiveData.observe(this) { result ->
            handleCheckResult(result, mViewModel.selectedRole)
        }

        mViewModel.applyRoleResult.observe(this) { response ->
            when (response?.resultType) {
                // 直接获取身份权益成功，展示成功页面
                1 -> {
                    showSelectRoleSuccPage(response.businessRole, "开始学习") {
                        GlobalJumpManager.jumpWithPageInfo("STUDY_CENTER")
                        finish()
                    }
                }
                // 展示已解锁身份的弹框
                2 -> {
                    // If the conversion yields null, no dialog appears and the page stays open on
                    // its current layout.
                    val unlockedRoles = response.convertUnlockedRoles()
                    unlockedRoles?.let {
                        ObtainIdentityDialog.show(
                            this,
                            response.userSource,
                            response.jumpUrl,
                            it
                        ) {
                            finish()
                        }
                    }
                }
                // 申请失败，展示错误弹框
                else -> {
                    // The callback closes the page after the user responds to the failure dialog.
                    IdentitySafeTipsDialog.show(this, false, "", "申请失败") {
                        finish()
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.titleView.title = "资质申请"
        mBinding.root.setBackgroundResource(R.color.white)
        // The empty layout stays visible until the first role list arrives.
        mBinding.emptyLayout.show()
        mBinding.rolesLayout.hide()
        mBinding.applySuccessLayout.hide()
    }

    /**
     * Each resume refetches, which rebuilds the role list through the observer, unless the
     * success page is showing.
     */
    override fun onPageResumeRefresh() {
        // Without this return, a resumed fetch would make the roles observer hide the success
        // layout again.
        if (mBinding.applySuccessLayout.isVisible) return
        mViewModel.fetchAvailableRoles()
    }

    /**
     * Errors only raise a toast and leave the current layout unchanged.
     */
    override fun showError(msg: String, key: String?) {
        toast(msg)
    }


    private fun handleCheckResult(
        result: BusinessRoleCheckResult,
        selectedRole: BusinessRole?,
    ) {
        // Branches are tested in order, so the first failed condition wins. For example,
        // passed=false, identityVerified=true and identityPassed=false shows the failure dialog
        // and leaves the page open. If passed is false while all three flags are true, nothing
        // happens.
        when {
            // 所有条件满足，执行角色申请
            result.passed -> {
                // When no role or no role code is selected, no application is sent and the page
                // waits.
                selectedRole?.roleCode?.let { roleCode ->
                    mViewModel.applyRole(roleCode)
                }
            }
            // 实人认证警告
            !result.identityVerified -> {
                // The display name is passed here, not the code, so the image match relies on the
                // Chinese names in showSelectRoleSuccPage. An unknown name leaves the images
                // unchanged.
                val roleName = selectedRole?.roleName ?: ""
                showSelectRoleSuccPage(
                    roleName,
                    "实名认证，且≥18岁"
                ) {
                    // The agreement URL and role code go along so the verification page can
                    // continue the application; the page closes only once the button is pressed.
                    BRouterManager.navigate(
                        "rallalor://business/identity/verify",
                        mapOf(
                            "agreement_url" to result.agreementUrl,
                            "select_role" to selectedRole?.roleCode
                        )
                    )
                    finish()
                }
            }
            // 认证失败警告
            !result.identityPassed -> {
                IdentitySafeTipsDialog.show(
                    this,
                    false,
                    "",
                    result.identityFailedReason ?: "认证失败了"
                )
            }
            // 协议未签约
            !result.agreementSigned -> {
                // This leads straight to signing without a button, and the page closes right after
                // navigating.
                BRouterManager.navigate(
                    "rallalor://business/agreement/signing",
                    mapOf(
                        "show_identity_view" to false,
                        "agreement_sign_url" to result.agreementUrl,
                        "sign_role" to selectedRole?.roleCode
                    )
                )
                finish()
            }
        }
    }

    /**
     * 展示角色申请成功的界面
     *
     * @param roleName    要展示的角色 Code 或角色名称
     * @param btnMsg      按钮文案
     * @param onClickTips 点击按钮的事件处理
     */
    private fun showSelectRoleSuccPage(
        roleName: String,
        btnMsg: String,
        onClickTips: (() -> Unit)? = null,
    ) {
        // Hiding both other layouts first keeps the success page as the only content, and the
        // transparent background replaces the white set in initView.
        mBinding.emptyLayout.hide()
        mBinding.rolesLayout.hide()
        mBinding.applySuccessLayout.show()
        mBinding.root.setBackgroundResource(R.color.transparent)

        // The argument can be either a role code or a display name. Each role appears under both
        // forms, except that no name case maps to the SIGNER and SERVICE images other than the
        // listed Chinese ones, and unmatched values keep the previous images.
        when (roleName) {
            "SIGNER" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_sale_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_sale_role_bg_arrow)
            }
            "SERVICE" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_service_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_service_role_bg_arrow)
            }
            "PROMOTER_AGENT" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_promoter_agent_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_promoter_agent_role_bg_arrow)
            }
            "PROMOTER" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_promoter_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_promoter_role_bg_arrow)
            }
            "PROVIDER" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_provider_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_provider_role_bg_arrow)
            }
            "服务者" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_service_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_service_role_bg_arrow)
            }
            "签约者" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_sale_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_sale_role_bg_arrow)
            }
            "线索者" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_provider_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_provider_role_bg_arrow)
            }
            "达人经纪人" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_promoter_agent_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_promoter_agent_role_bg_arrow)
            }
            "推广达人" -> {
                mBinding.icApplyImg.setImageResource(R.drawable.ic_promoter_role_bg)
                mBinding.ivSelectRole.setImageResource(R.drawable.ic_promoter_role_bg_arrow)
            }
        }
        // The button text is supplied by the caller, for example a study prompt or the identity
        // requirement text.
        mBinding.btnIdentity.text = btnMsg
        val btnIdentity = mBinding.btnIdentity
        btnIdentity.setOnClickListener {
            // 800ms 内的重复点击忽略；未登录时跳转登录页
            val currentTimeMillis = System.currentTimeMillis()
            // This uses the same 800 ms debounce as the role cards, and a logged-out user is sent
            // to login without running onClickTips.
            if (currentTimeMillis - btnIdentity.lastClickTime > 800L || btnIdentity is Checkable) {
                btnIdentity.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    onClickTips?.invoke()
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(btnIdentity.context)
                }
            }
        }
    }
}
