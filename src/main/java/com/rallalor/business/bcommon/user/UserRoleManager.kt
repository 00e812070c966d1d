/*
 * Gates business entry points behind user roles. clickWithType maps a click type to a required
 * role and asks UserStatusConfigHolder for that role's state on the current activity. It then
 * either navigates to the target page or shows a permission dialog that leads to role application,
 * study or exam. The shared state is the cached unlockRole: updateUnlockRole must set it before
 * clickWithType, isCrmRole, isUnlockRole, getUserSource and getProviderJumpUrl can reflect it, and
 * until then they fall back to defaults. Every dialog needs a current activity from
 * ActivityStackManager, and with none nothing is shown.
 */
package com.rallalor.business.bcommon.user

import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.api.impl.H5LocalPageConfig
import com.rallalor.business.bcommon.config.api.BusinessRoleStateResponse
import com.rallalor.business.bcommon.config.api.StudyingRoleResp
import com.rallalor.business.bcommon.config.status.UserStatusConfigHolder
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager

object UserRoleManager {
    /**
     * Cached available-roles data, null until updateUnlockRole runs. While it is null, the
     * userSource checks do not match, jumpUrl navigation is skipped and isUnlockRole returns
     * false.
     */
    private var unlockRole: AvailableRolesResponse? = null

    /**
     * Click-type keys accepted by clickWithType; SIGNER and SERVICE entries pass the enum names
     * directly instead.
     */
    const val CLICK_TYPE_MINE_XIAN_SUO = "PROVIDER"
    const val CLICK_TYPE_MINE_DA_REN = "PROMOTER"
    const val CLICK_TYPE_MINE_DA_REN_AGENT = "PROMOTER_AGENT"
    const val CLICK_TYPE_HOME_SHOP = "SHOP"
    const val CLICK_TYPE_HOME_PUBLISH = "PUBLISH"

    private fun handleRoleStateCallback(targetRole: UserRoleEnum, clickType: String, response: BusinessRoleStateResponse?) {
        handleRoleStateResponse(response, targetRole, clickType)
    }

    /**
     * Picks the first studying role, in list order, whose businessRole equals one of the required
     * roles' enum names, and offers its taskId. An empty list on either side, or no match, falls
     * back to the generic apply dialog.
     */
    private fun onStudyingRolesLoaded(requiredRoles: Set<UserRoleEnum>, studyingRoles: List<StudyingRoleResp>) {
        if (studyingRoles.isEmpty() || requiredRoles.isEmpty()) {
            showOriginalApplyDialog()
            return
        }

        val studyingRoleKeys = requiredRoles.map { it.name }.toSet()
        val firstStudyingRole = studyingRoles.firstOrNull { it.businessRole in studyingRoleKeys }

        if (firstStudyingRole != null) {
            showStudyingRoleDialog(getRoleNameFromKey(firstStudyingRole.businessRole), firstStudyingRole.taskId)
        } else {
            showOriginalApplyDialog()
        }
    }

    /**
     * Each known type maps to exactly one role; home SHOP and mine PROVIDER both need PROVIDER,
     * and PUBLISH and PROMOTER both need PROMOTER. Unknown types give an empty set, which
     * clickWithType reports as an unknown entry.
     */
    private fun getRequiredRolesForClick(type: String): Set<UserRoleEnum> {
        return when (type) {
            UserRoleEnum.SIGNER.name -> setOf(UserRoleEnum.SIGNER)
            UserRoleEnum.SERVICE.name -> setOf(UserRoleEnum.SERVICE)
            CLICK_TYPE_MINE_XIAN_SUO -> setOf(UserRoleEnum.PROVIDER)
            CLICK_TYPE_MINE_DA_REN -> setOf(UserRoleEnum.PROMOTER)
            CLICK_TYPE_MINE_DA_REN_AGENT -> setOf(UserRoleEnum.PROMOTER_AGENT)
            CLICK_TYPE_HOME_SHOP -> setOf(UserRoleEnum.PROVIDER)
            CLICK_TYPE_HOME_PUBLISH -> setOf(UserRoleEnum.PROMOTER)
            else -> setOf()
        }
    }

    /**
     * The order of checks decides the dialog: unlocked wins, then the first missing step among
     * apply, study and exam. For example, applied and studied but exam not passed shows the exam
     * dialog, while every flag true but not unlocked falls to the apply dialog. A null response is
     * treated as no permission.
     */
    private fun handleRoleStateResponse(response: BusinessRoleStateResponse?, targetRole: UserRoleEnum, clickType: String) {
        if (response == null) {
            showOriginalApplyDialog()
            return
        }

        when {
            response.unlocked -> navigateToTargetPage(targetRole, clickType)
            !response.isApplyRole -> showOriginalApplyDialog()
            !response.isStudyFinished -> showStudyDialog(targetRole)
            !response.isExamPassed -> showExamDialog(targetRole)
            else -> showOriginalApplyDialog()
        }
    }

    /**
     * The click type takes priority over the role; only unmatched types, such as the SIGNER,
     * SERVICE or PROMOTER_AGENT keys, reach the role branch below.
     */
    private fun navigateToTargetPage(role: UserRoleEnum, clickType: String) {
        when (clickType) {
            // Appends the current time in milliseconds to the H5 page URL, so each open uses a
            // distinct URL.
            CLICK_TYPE_MINE_XIAN_SUO -> BRouterManager.navigate(
                "${H5LocalPageConfig.promoterH5PageUrl}${System.currentTimeMillis()}",
                mapOf("showTitleView" to false)
            )
            CLICK_TYPE_MINE_DA_REN -> BRouterManager.navigate("rallalor://business/publish/center")
            // Navigates only when a cached jumpUrl exists; otherwise the click does nothing.
            CLICK_TYPE_HOME_SHOP -> unlockRole?.jumpUrl?.also {
                BRouterManager.navigate(it, mapOf("showTitleView" to false))
            }
            CLICK_TYPE_HOME_PUBLISH -> BRouterManager.navigate("rallalor://business/note/publish")
            // Other click types fall back to the role's own page
            else -> when (role) {
                UserRoleEnum.PROVIDER -> unlockRole?.jumpUrl?.also {
                    BRouterManager.navigate(it, mapOf("showTitleView" to false))
                }
                UserRoleEnum.PROMOTER -> BRouterManager.navigate("rallalor://business/note/publish")
                UserRoleEnum.PROMOTER_AGENT -> BRouterManager.navigate("rallalor://business/talent/agent/center")
                else -> toast("该角色暂不支持")
            }
        }
    }

    /**
     * Maps a role key to its fixed display name for dialog text; unknown keys are returned
     * unchanged and null becomes an empty string.
     */
    fun getRoleNameFromKey(roleKey: String?): String {
        return when (roleKey) {
            UserRoleEnum.PROVIDER.name -> "线索者"
            UserRoleEnum.PROMOTER.name -> "推广达人"
            UserRoleEnum.PROMOTER_AGENT.name -> "达人经纪人"
            UserRoleEnum.SERVICE.name -> "服务者"
            UserRoleEnum.SIGNER.name -> "签约者"
            else -> roleKey.orEmpty()
        }
    }

    /**
     * Passes the server's taskId so the study center opens on that task, unlike showStudyDialog,
     * which opens the generic study center page.
     */
    private fun showStudyingRoleDialog(roleCnName: String, taskId: String) {
        ActivityStackManager.currentActivity?.let { activity ->
            ComBaseDialog.show(
                context = activity,
                config = DialogConfig(
                    title = "暂无权限",
                    content = "${roleCnName}已申请，请继续学习解锁角色",
                    cancelable = true,
                    singleButton = ButtonConfig(text = "去学习", buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL, onClick = {
                        navigateToStudyingCenter(taskId)
                    }),
                ),
            )
        }
    }

    private fun showStudyDialog(role: UserRoleEnum) {
        val roleNameFromKey = getRoleNameFromKey(role.name)
        ActivityStackManager.currentActivity?.let { activity ->
            ComBaseDialog.show(
                context = activity,
                config = DialogConfig(
                    title = "暂无权限",
                    content = "${roleNameFromKey}已申请，请继续学习解锁角色",
                    cancelable = true,
                    singleButton = ButtonConfig(text = "去学习", buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL, onClick = {
                        jumpToStudyCenter()
                    }),
                ),
            )
        }
    }

    private fun showExamDialog(role: UserRoleEnum) {
        val roleNameFromKey = getRoleNameFromKey(role.name)
        ActivityStackManager.currentActivity?.let { activity ->
            ComBaseDialog.show(
                context = activity,
                config = DialogConfig(
                    title = "暂无权限",
                    content = "${roleNameFromKey}已申请，请通过考试解锁角色",
                    cancelable = true,
                    singleButton = ButtonConfig(text = "去考试", buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL, onClick = {
                        jumpToExamCenter()
                    }),
                )
            )
        }
    }

    /**
     * Fallback dialog with no content text, used for null responses, activities without a
     * lifecycle owner and unmatched studying roles.
     */
    private fun showOriginalApplyDialog() {
        ActivityStackManager.currentActivity?.let { activity ->
            ComBaseDialog.show(
                context = activity,
                config = DialogConfig(
                    title = "暂无权限",
                    cancelable = true,
                    singleButton = ButtonConfig(text = "去获取权限", buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL, onClick = {
                        jumpToRoleApplyPage()
                    }),
                ),
            )
        }
    }

    private fun navigateToStudyingCenter(taskId: String) {
        BRouterManager.navigate("rallalor://business/study/center", mapOf("mainTaskId" to taskId.toString()))
    }

    private fun jumpToStudyCenter() {
        GlobalJumpManager.jumpWithPageInfo("STUDY_CENTER")
    }

    private fun jumpToExamCenter() {
        GlobalJumpManager.jumpWithPageInfo("EXAM_CENTER")
    }

    private fun jumpToRoleApplyPage() {
        GlobalJumpManager.jumpWithPageInfo("ROLE_APPLY")
    }

    /**
     * Loading the studying-role list needs a LifecycleOwner activity; any other activity gets the
     * generic apply dialog directly.
     */
    private fun showApplyRoleDialog(requiredRoles: Set<UserRoleEnum>) {
        ActivityStackManager.currentActivity?.let { activity ->
            if (activity is LifecycleOwner) {
                UserStatusConfigHolder.getStudyingRoleList(activity) { studyingRoles ->
                    onStudyingRolesLoaded(requiredRoles, studyingRoles)
                }
            } else showOriginalApplyDialog()
        }
    }

    fun clickWithType(type: String) {
        // Users whose userSource is 2, the same check isCrmRole makes, are refused before any role
        // lookup.
        if (unlockRole?.userSource == 2) {
            toast("身份不符，无访问权限")
            return
        }
        val requiredRoles = getRequiredRolesForClick(type)
        if (requiredRoles.isEmpty()) {
            toast("未知入口类型")
            return
        }
        // Every non-empty set from getRequiredRolesForClick holds a single role, so first() is the
        // target.
        val targetRole = requiredRoles.first()
        ActivityStackManager.currentActivity?.let { activity ->
            if (activity is LifecycleOwner) {
                // The state check answers through a callback; the original click type is carried
                // along so navigation can choose the page for that click.
                UserStatusConfigHolder.checkBusinessRoleState(activity, targetRole.name) { response ->
                    handleRoleStateCallback(targetRole, type, response)
                }
            } else showOriginalApplyDialog()
        }
    }

    fun isCrmRole(): Boolean = unlockRole?.userSource == 2

    fun isUnlockRole(): Boolean = !unlockRole?.availableRoles.isNullOrEmpty()

    /**
     * Defaults to 1 when no role data has been cached.
     */
    fun getUserSource(): Int = unlockRole?.userSource ?: 1

    /**
     * Returns an empty string when nothing is cached or jumpUrl is null.
     */
    fun getProviderJumpUrl() = unlockRole?.jumpUrl.orEmpty()

    /**
     * Replaces the whole cached snapshot; every later check reads from this object.
     */
    fun updateUnlockRole(newRole: AvailableRolesResponse) {
        unlockRole = newRole
    }

}
