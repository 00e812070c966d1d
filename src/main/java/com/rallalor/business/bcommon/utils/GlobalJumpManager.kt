/*
 * Maps a page tag string to one in-app action. Most tags navigate through BRouterManager to a
 * fixed route or H5 URL, two pass a role type to UserRoleManager, one shows a dialog, and two read
 * an id from pageParams first. The chosen branch's value is kept in result, and a null result
 * triggers a debug-only toast after the switch.
 */
package com.rallalor.business.bcommon.utils

import com.rallalor.base.BaseApplication
import com.rallalor.base.extension.getValueFromKey
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.api.impl.H5LocalPageConfig
import com.rallalor.business.bcommon.dialog.SettlementTipDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserRoleManager
import java.util.Locale

/**
 * FileName: GlobalJumpManager.kt
 */
object GlobalJumpManager {

    /**
     * jumpPageTag is matched case-insensitively. pageParams is read only by NOTE_DETAIL and
     * MESSAGE_DETAIL, and every other tag ignores it.
     */
    fun jumpWithPageInfo(jumpPageTag: String, pageParams: String? = null) {
        // 执行跳转
        val result = when (jumpPageTag.uppercase(Locale.ROOT)) {
            // 冲单学习中心
            "STUDY_CENTER" -> {
                BRouterManager.navigate("rallalor://business/main/training")
            }

            //冲单考试中心
            "EXAM_CENTER" -> {
                BRouterManager.navigate("rallalor://business/main/exam")
            }

            //冲单服务者中心
            "PROVIDER_CENTER" -> {
                UserRoleManager.clickWithType("PROVIDER")
            }

            //冲单推广者中心
            "PROMOTER_CENTER" -> {
                UserRoleManager.clickWithType("PROMOTER")
            }

            // 服务者新手任务页 - H5
            "NEWBIE_TASK" -> {
                BRouterManager.navigate(H5LocalPageConfig.h5PageTalentTaskUrl)
            }

            // 精选市场页
            "SELECTION_MARKETPLACE" -> {
                BRouterManager.navigate("rallalor://business/merchant/place")
            }
            // 签约提示弹窗
            "SETTLEMENT_SIGN" -> {
                // If no activity is current, the let is skipped and the branch yields null, which
                // the check below reports in debug builds.
                ActivityStackManager.getCurrentActivity()?.let {
                    SettlementTipDialog.show(it)
                }

            }
            // 收益记录中心
            "PROCEEDS" -> {
                BRouterManager.navigate("rallalor://business/settlement/income")
            }

            // 笔记中心（跳到用户的笔记列表）
            "USER_NOTE_LIST" -> {
                BRouterManager.navigate("rallalor://business/publish/myNote")
            }

            // 编辑资料
            "PROFILE_EDIT" -> {
                BRouterManager.navigate("rallalor://business/userinfo/profile")
            }

            //角色申请
            "ROLE_APPLY" -> {
                BRouterManager.navigate("rallalor://business/qualification/apply")
            }

            // 笔记详情页
            "NOTE_DETAIL" -> {
                if (pageParams != null) {
                    // A non-null pageParams that has no noteId key shows a toast with the raw
                    // params instead of navigating.
                    val noteId = getValueFromKey(pageParams, "noteId")
                    if (noteId != null) {
                         BRouterManager.navigate("rallalor://business/note/detail", mapOf("id" to noteId))
                    } else {
                        toast("无效笔记id:${pageParams}")
                    }
                } else {
                    // Missing params give a null result rather than a toast, so only the debug
                    // check below reports them.
                    null
                }
            }

            // 消息详情页
            "MESSAGE_DETAIL" -> {
                if (pageParams != null) {
                    val messageId = getValueFromKey(pageParams, "messageId")
                    if (messageId != null) {
                        // A missing title falls back to an empty string, so only messageId is
                        // required.
                        val title = getValueFromKey(pageParams, "title") ?: ""
                        BRouterManager.navigate("rallalor://business/richtext/detail", mapOf("richTextId" to messageId, "titleText" to title, "source" to "message"))
                    } else {
                        toast("无效消息id:${pageParams}")
                    }
                } else {
                    null
                }
            }

            // 推广者生态联盟 - H5
            "PROMOTER_ECOLOGICAL_ASSOCIATION" -> {
                BRouterManager.navigate(H5LocalPageConfig.h5PageTalentGroupAddUrl)
            }

            // 推广者分销中心
            "PROMOTER_AGENT_CENTER" -> {
                BRouterManager.navigate("rallalor://business/talent/agent/center")
            }

            // 推广者分销等级中心
            "PROMOTER_AGENT_LEVEL" -> {
                BRouterManager.navigate("rallalor://business/talent/agent/level/center")
            }

            // 推广者邀请页 - H5
            "PROMOTION_AGENT_INVITE_PAGE" -> {
                BRouterManager.navigate(H5LocalPageConfig.h5PageTalentInviteUrl)
            }

            else -> {
                // In release builds an unknown tag yields Unit, which is non-null, so it is
                // ignored silently and the null check does not fire.
                if (BaseApplication.isDebug()) {
                    toast("未知跳转路径，请检查: " + jumpPageTag)
                } else Unit
            }
        }

        // Only a null result counts as a failed jump here, and it is shown only in debug builds.
        if (result == null) {
            if (BaseApplication.isDebug()) {
                toast("跳转路径异常，请检查: " + jumpPageTag)
            }
        }
    }

}
