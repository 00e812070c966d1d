/*
 * Shows a non-cancelable dialog for roles the user has just unlocked. show() first records the
 * roles with UserRoleManager and then binds the layout. The picture, tip and button text all come
 * from the role list and the user source. When the user source is null, the source stored in
 * UserRoleManager is used. For a logged-in user, the confirm button runs the action chosen by
 * getBtnClick and then closes both the dialog and the host activity. For a guest, it opens login
 * and leaves the dialog up.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserRoleEnum
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.therouter.TheRouter
import com.kongzue.dialogx.dialogs.CustomDialog

object ObtainIdentityDialog {
    fun show(
        context: Context,
        userSource: Int?,
        jumpUrl: String?,
        unlockRoleList: List<BusinessRole>,
        fromExam: Boolean? = false,
        onClick: (() -> Unit)? = null
    ) {

        // The roles are stored before the dialog is built, so they are recorded even if the user
        // only taps close.
        UserRoleManager.updateUnlockRole(
            AvailableRolesResponse(
                userSource,
                jumpUrl,
                unlockRoleList
            )
        )

        val customDialog = CustomDialog.build()
        customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_obtain_identity) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val iv: ImageView = view.findViewById(R.id.ivPicture)
                val role = getObtainRole(unlockRoleList)
                val ure = getRoleType(unlockRoleList)
                // The joined name contains "&" whenever two or more roles have names, for example
                // "A&B". That case gets the combined picture whatever the role type is.
                if (role?.contains("&") == true) {
                    iv.setImageResource(R.mipmap.ic_obtain_identity_agent_broker)
                } else {
                    // When the type is DEFAULTER, or null because the list is empty, the picture
                    // is left as the layout defines it.
                    when (ure) {
                        UserRoleEnum.PROMOTER -> iv.setImageResource(R.mipmap.ic_obtain_identity_broker)
                        UserRoleEnum.PROVIDER -> iv.setImageResource(R.mipmap.ic_obtain_identity_businessman)
                        UserRoleEnum.SIGNER -> iv.setImageResource(R.mipmap.ic_obtain_identity_assistant)
                        UserRoleEnum.SERVICE -> iv.setImageResource(R.mipmap.ic_obtain_identity_contact)
                        UserRoleEnum.PROMOTER_AGENT -> iv.setImageResource(R.mipmap.ic_obtain_identity_agent)
                        else -> {}
                    }
                }

                view.findViewById<TextView>(R.id.obtainTips)?.text = getObtainTips(userSource ?: UserRoleManager.getUserSource(), fromExam)

                view.findViewById<TextView>(R.id.obtainRole)?.text = role

                view.findViewById<TextView>(R.id.btnOk)?.apply {
                    text = getBtnText(userSource ?: UserRoleManager.getUserSource(), fromExam, unlockRoleList)
                    setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Ignore repeated taps within 800 ms
                        if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                            lastClickTime = currentTimeMillis
                            // When the user is not logged in, only the login screen is started,
                            // and the dialog and host activity stay open. The host is finished
                            // only when context is a FragmentActivity.
                            if (UserManager.isLogin()) {
                                getBtnClick(
                                    context,
                                    userSource ?: UserRoleManager.getUserSource(),
                                    fromExam,
                                    unlockRoleList,
                                    jumpUrl
                                ).invoke()
                                dialog.dismiss()
                                (context as? FragmentActivity)?.finish()
                            } else {
                                (TheRouter.get(ActivityServicesImpl::class.java) as ActivityServicesImpl?)
                                    ?.startLoginActivity(this.context)
                            }
                        }
                    }
                }

                val ivClose = view.findViewById<View>(R.id.ivClose)
                ivClose.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - ivClose.lastClickTime > 800L || ivClose is Checkable) {
                        ivClose.lastClickTime = currentTimeMillis
                        dialog.dismiss()
                        (context as? FragmentActivity)?.finish()
                    }
                }

            }

        })
        customDialog.refreshUI()
        // Cancelling is disabled, so the dialog closes only through the btnOk and ivClose
        // handlers, and both of them also finish the host.
        customDialog.setCancelable(false)
        customDialog.setMaskColor(context.resources.getColor(R.color.mainColor4_0))
        customDialog.refreshUI()
        customDialog.show(context as? FragmentActivity)
    }

    /**
     * Null or blank names are filtered out before joining, so the !! in roleNameOf does not throw
     * here. An empty list, or one with only unnamed roles, yields an empty string. Only a null
     * list yields null.
     */
    private fun getObtainRole(unlockRoles: List<BusinessRole>?): CharSequence? = unlockRoles?.filter {
        !it.roleName.isNullOrBlank()
    }?.joinToString(
        separator = "&",
        transform = ::roleNameOf
    )

    /**
     * The exam wording needs both fromExam true and source 1. Every other combination, including a
     * null fromExam, gets the activation wording.
     */
    private fun getObtainTips(userSource: Int?, fromExam: Boolean?): CharSequence {
        return if (fromExam == true) {
            when (userSource) {
                1 -> "恭喜您，通过考试"
                else -> "恭喜您，激活身份"
            }
        } else {
            "恭喜您，激活身份"
        }
    }

    private fun getBtnText(
        userSource: Int?,
        fromExam: Boolean?,
        unlockRoles: List<BusinessRole>?
    ): CharSequence {
        // Source 2 is checked before fromExam. For source 1, both following branches give the same
        // role-based text, so fromExam makes no difference. Any other source, null included, shows
        // the plain confirm text.
        return when {
            userSource == 2 -> "下载示例应用，体验完全功能"

            fromExam == true && userSource == 1 -> when (getRoleType(unlockRoles)) {
                UserRoleEnum.PROMOTER_AGENT -> "快去邀请达人"
                UserRoleEnum.PROVIDER -> "快去招商吧"
                else -> "快去推广吧"
            }

            fromExam != true && userSource == 1 -> when (getRoleType(unlockRoles)) {
                UserRoleEnum.PROMOTER_AGENT -> "快去邀请达人"
                UserRoleEnum.PROVIDER -> "快去招商吧"
                else -> "快去推广吧"
            }

            else -> "确定"
        }
    }

    private fun getBtnClick(
        context: Context,
        userSource: Int?,
        fromExam: Boolean?,
        unlockRoles: List<BusinessRole>?,
        jumpUrl: String?
    ): () -> Unit {
        val roleType = getRoleType(unlockRoles)
        // Returns a function instead of running it, and the click handler invokes it only when the
        // user is logged in. Example: source 1 with codes ["PROVIDER"] maps to PROVIDER, which
        // falls to the else branch and navigates to jumpUrl.
        return when (userSource) {
            2 -> ::emptyAction

            1 -> when (roleType) {
                UserRoleEnum.PROMOTER -> ::navigateToPublishCenter
                UserRoleEnum.PROMOTER_AGENT -> ::navigateToAgentCenter
                else -> {
                    { navigateToRoute(jumpUrl) }
                }
            }

            else -> {
                { navigateToUrl(jumpUrl) }
            }
        }
    }

    /**
     * List.contains matches whole codes, checked in the order below, so the first code in that
     * order wins. For example, ["PROVIDER", "PROMOTER"] gives PROMOTER. PROMOTER_AGENT is returned
     * only when PROMOTER, PROVIDER, SIGNER and SERVICE are all absent. An empty or null list gives
     * null, and codes that match none of these give DEFAULTER.
     */
    private fun getRoleType(unlockRoles: List<BusinessRole>?): UserRoleEnum? {
        return unlockRoles?.takeIf { it.isNotEmpty() }?.map {
            it.roleCode
        }?.let {
            when {
                it.contains("PROMOTER") -> UserRoleEnum.PROMOTER
                it.contains("PROVIDER") -> UserRoleEnum.PROVIDER
                it.contains("SIGNER") -> UserRoleEnum.SIGNER
                it.contains("SERVICE") -> UserRoleEnum.SERVICE
                it.contains("PROMOTER_AGENT") -> UserRoleEnum.PROMOTER_AGENT
                else -> UserRoleEnum.DEFAULTER
            }
        }
    }

    private fun emptyAction() {

    }

    /**
     * A null route is ignored, so the button then only dismisses the dialog and finishes the host.
     */
    private fun navigateToRoute(route: String?) {
        route?.let {
            BRouterManager.navigate(it)
        }
    }

    private fun navigateToUrl(url: String?) {
        url?.let {
            BRouterManager.navigate(it)
        }
    }

    private fun navigateToPublishCenter() {
        BRouterManager.navigate("rallalor://business/publish/center")
        GlobalJumpManager.jumpWithPageInfo("NEWBIE_TASK")
    }

    private fun navigateToAgentCenter() {
        BRouterManager.navigate("rallalor://business/talent/agent/center")
    }

    private fun roleNameOf(role: BusinessRole) = role.roleName!!

}
